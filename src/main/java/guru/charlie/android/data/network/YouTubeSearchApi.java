/*
 * Retrofit declaration of the YouTube search endpoint, relative to the base URL that NetworkModule
 * sets. Each argument becomes a query parameter, and the reply is parsed into
 * YouTubeVideoSearchResult and delivered through an RxJava Observable.
 */
package guru.charlie.android.data.network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface YouTubeSearchApi {

    @GET("search")
    Observable<YouTubeVideoSearchResult> search(
            @Query("part") String part,
            @Query("type") String type,
            @Query("key") String key,
            @Query("maxResults") int maxResults,
            @Query("videoEmbeddable") String videoEmbeddable,
            @Query("q") String q);
}
