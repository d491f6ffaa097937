/*
 * Registers JSON tools with the Dagger graph: one JsonParser and one Gson, each marked @Singleton
 * so a scoped component reuses a single instance of each.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MapperModule {

    @Singleton
    @Provides
    @NonNull
    JsonParser provideJsonParser() {
        return new JsonParser();
    }

    @Singleton
    @Provides
    @NonNull
    Gson provideGson() {
        // Gson with the AutoValue type adapters registered.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new AutoValueGsonTypeAdapterFactory())
                .create();
    }
}
