package guru.charlie.android.data.network;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Discogs refuses requests that carry no identifying User-Agent, so every request of its client
 * names the app. The token already travels as a query parameter of each call.
 */
@Singleton
public class DiscogsInterceptorProvider implements InterceptorProvider {

    private final String userAgent;

    @Inject
    DiscogsInterceptorProvider(Context context) {
        userAgent = "Charlie/1.0 +" + context.getPackageName();
    }

    @NonNull
    @Override
    public List<Interceptor> provideInterceptors() {
        return Collections.<Interceptor>singletonList(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .build());
            }
        });
    }
}
