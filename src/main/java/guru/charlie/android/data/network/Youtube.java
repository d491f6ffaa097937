/*
 * Runtime-retained qualifier that marks the YouTube-bound OkHttpClient for injection.
 */
package guru.charlie.android.data.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Youtube {
}
