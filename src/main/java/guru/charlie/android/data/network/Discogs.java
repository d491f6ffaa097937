/*
 * Runtime-retained qualifier that tells apart the Discogs-bound OkHttpClient during injection.
 */
package guru.charlie.android.data.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Discogs {
}
