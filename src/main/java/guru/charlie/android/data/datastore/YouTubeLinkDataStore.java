/*
 * Looks up a video on the YouTube search API for a text query and turns the response into a link
 * string. The request fixes every argument except the search terms, and each response is passed
 * through the mapper.
 */
package guru.charlie.android.data.datastore;

import guru.charlie.android.data.mapper.YouTubeLinkMapper;
import guru.charlie.android.data.network.YouTubeSearchApi;
import guru.charlie.android.data.network.YouTubeVideoSearchResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class YouTubeLinkDataStore {

    private final YouTubeSearchApi youTubeSearchApi;
    private final YouTubeLinkMapper youTubeLinkMapper;
    /**
     * Key sent with every search request.
     */
    private static final String BROWSER_KEY = "YOUTUBE_API_KEY_PLACEHOLDER";

    @Inject YouTubeLinkDataStore(YouTubeSearchApi youtubeSearchApi, YouTubeLinkMapper youtubeLinkMapper) {
        youTubeSearchApi = youtubeSearchApi;
        youTubeLinkMapper = youtubeLinkMapper;
    }

    public Observable<String> videoLinkForSearchTerms(final String searchTerms) {
        return youTubeSearchApi.search("id", "video", BROWSER_KEY, 1, "true", searchTerms)
                .map(new Func1<YouTubeVideoSearchResult, String>() {
                    @Override public String call(YouTubeVideoSearchResult youTubeSearchResult) {
                        // The mapper decides how the link is taken from the result; this step only
                        // applies it to each response.
                        return youTubeLinkMapper.mapResultsToVideoLink(youTubeSearchResult);
                    }
                });
    }

}
