/*
 * Retrofit description of the Discogs REST calls: artist lookup, a page of an artist's releases, a
 * single release, and database search. Each method returns an RxJava Observable of the parsed
 * value and sends the access token as the "token" query parameter. Paths are relative to the base
 * URL that NetworkModule sets.
 */
package guru.charlie.android.data.network;

import android.support.annotation.NonNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscogsApi {

    @GET("artists/{artist-id}")
    @NonNull
    Observable<DiscogsArtist> artist(
            @Path("artist-id") @NonNull String artistId,
            @Query("token") @NonNull String token);

    @GET("artists/{artist-id}/releases")
    @NonNull
    Observable<DiscogsArtistReleases> artistReleases(
            @Path("artist-id") @NonNull String artistId,
            @Query("per_page") int pageSize,
            @Query("page") int page,
            @Query("sort") @NonNull String sort,
            @Query("sort_order") String sortOrder,
            @Query("token") @NonNull String token);

    @GET("releases/{release-id}")
    @NonNull
    Observable<DiscogsRelease> release(
            @Path("release-id") @NonNull String releaseId,
            @Query("token") @NonNull String token);

    @GET("database/search")
    @NonNull
    Observable<DiscogsArtistSearchResult> searchArtist(
            @Query("q") @NonNull String artist,
            @Query("type") @NonNull String type,
            @Query("per_page") int pageSize,
            @Query("page") int page,
            @Query("token") @NonNull String token);
}
