/*
 * Supplies an empty interceptor list, one instance per injector, so the YouTube client that
 * NetworkModule builds with it gets no interceptors from this source.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;

@Singleton
/* package */ class BaseInterceptorProvider implements InterceptorProvider {

    @Inject
    BaseInterceptorProvider() {
    }

    @NonNull
    @Override
    public List<Interceptor> provideInterceptors() {
        return Collections.emptyList();
    }
}
