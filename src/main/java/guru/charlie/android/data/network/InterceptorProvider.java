/*
 * Supplies OkHttp interceptors for a client builder; the list is marked non-null and may be empty.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import java.util.List;

import okhttp3.Interceptor;

public interface InterceptorProvider {

    @NonNull
    List<Interceptor> provideInterceptors();
}
