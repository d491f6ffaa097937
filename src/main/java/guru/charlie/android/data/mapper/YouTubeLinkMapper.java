/*
 * Builds a YouTube watch URL from the video id of the first search result.
 */
package guru.charlie.android.data.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import guru.charlie.android.data.network.YouTubeVideoSearchResult;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class YouTubeLinkMapper {

    @Inject
    YouTubeLinkMapper() {
    }

    @Nullable
    public String mapResultsToVideoLink(@NonNull YouTubeVideoSearchResult youTubeVideoSearchResult) {

        // Only the first result is used, and an empty result list yields null, so callers must
        // handle a missing link.
        if (!youTubeVideoSearchResult.results().isEmpty()) {
            return "https://www.youtube.com/watch?v="
                    + youTubeVideoSearchResult.results().get(0).videoId().id();
        }

        return null;
    }
}
