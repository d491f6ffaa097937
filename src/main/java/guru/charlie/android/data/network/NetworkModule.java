/*
 * Dagger module that wires the HTTP stack. It provides one shared OkHttpClient.Builder with fixed
 * timeouts, two qualified clients built from it, each with its own interceptor source, and a
 * Retrofit API for each of YouTube and Discogs. Both APIs use RxJava call adapters and the
 * injected Gson. Base URLs come from system properties, with public defaults used when a property
 * is unset.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * Singleton scope means both client providers receive this same mutable builder, so
     * interceptors added by one stay on it and are still present when the other client is built.
     */
    @Provides
    @Singleton
    @NonNull
    OkHttpClient.Builder provideOkHttpClientBase() {
        return new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS);
    }

    @Provides
    @Singleton
    @Youtube
    @NonNull
    OkHttpClient provideYouTubeOkHttpClient(
            @NonNull OkHttpClient.Builder okHttpClientBase,
            @NonNull BaseInterceptorProvider interceptorProvider) {
        // BaseInterceptorProvider returns an empty list, so this loop adds nothing and the client
        // keeps only what is already on the shared builder.
        for (Interceptor interceptor : interceptorProvider.provideInterceptors()) {
            okHttpClientBase.addInterceptor(interceptor);
        }
        return okHttpClientBase.build();
    }

    @Provides
    @Singleton
    @Discogs
    @NonNull
    OkHttpClient provideDiscogsOkHttpClient(
            @NonNull OkHttpClient.Builder okHttpClientBase,
            @NonNull DiscogsInterceptorProvider interceptorProvider) {
        // Interceptors are added to the shared builder itself, not to a copy, before build.
        for (Interceptor interceptor : interceptorProvider.provideInterceptors()) {
            okHttpClientBase.addInterceptor(interceptor);
        }
        return okHttpClientBase.build();
    }

    @Provides
    @Singleton
    @NonNull
    YouTubeSearchApi provideYouTubeSearchApi(
            @Youtube @NonNull OkHttpClient okHttpClient,
            @NonNull Gson gson) {
        // Retrofit resolves the relative paths in YouTubeSearchApi against this base URL and
        // rejects one without a trailing slash; the "charlie.youtube.url" property overrides the
        // default.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("charlie.youtube.url", "https://www.googleapis.com/youtube/v3/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(YouTubeSearchApi.class);
    }

    @Provides
    @Singleton
    @NonNull
    DiscogsApi provideDiscogsApi(
            @Discogs @NonNull OkHttpClient okHttpClient,
            @NonNull Gson gson) {
        // Built the same way with the Discogs-qualified client, overridable through
        // "charlie.discogs.url".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("charlie.discogs.url", "https://api.discogs.com/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DiscogsApi.class);
    }
}
