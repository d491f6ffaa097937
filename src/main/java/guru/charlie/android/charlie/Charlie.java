/*
 * Front end for the chat screen: it drives the Gracenote audio stream proxy (microphone, sampler,
 * album recognition) and hands out display strings from the message factories. Subscribing to
 * startAudioStream opens the mic, recognizeAlbum delivers each proxy album response converted into
 * a Track by the album mapper, and audioSamples relays the sampler stream; stopAudioStream and
 * stopSampler shut the two parts down separately. Every text method is a plain delegation, except
 * that error text arrives from ErrorMessageFactory already split into several chat lines.
 */
package guru.charlie.android.charlie;

import android.support.annotation.Nullable;

import com.gracenote.gnsdk.GnResponseAlbums;

import guru.charlie.android.data.mapper.GracenoteAlbumMapper;
import guru.charlie.android.data.model.Track;
import guru.charlie.android.gracenote.GraceNoteAudioStreamProxy;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class Charlie {
    private final GraceNoteAudioStreamProxy graceNoteAudioStreamProxy;
    private final GracenoteAlbumMapper identifiedTrackMapper;

    private final ErrorMessageFactory errorMessageFactory;
    private final IntroductoryMessageFactory introductoryMessageFactory;
    private final FactsMessageFactory factsMessageFactory;
    private final BadgeMessageFactory badgeMessageFactory;
    private final ArtistProfileMessageFactory artistProfileMessageFactory;
    private final ArtistLatestReleaseMessageFactory artistLatestReleaseMessageFactory;

    @Inject
    Charlie(GraceNoteAudioStreamProxy graceNoteAudioStreamProxy, GracenoteAlbumMapper identifiedTrackMapper,
            ErrorMessageFactory errorMessageFactory, IntroductoryMessageFactory introductoryMessageFactory,
            FactsMessageFactory factsMessageFactory, BadgeMessageFactory badgeMessageFactory,
            ArtistProfileMessageFactory artistProfileMessageFactory,
            ArtistLatestReleaseMessageFactory artistLatestReleaseMessageFactory) {
        this.graceNoteAudioStreamProxy = graceNoteAudioStreamProxy;
        this.identifiedTrackMapper = identifiedTrackMapper;
        this.errorMessageFactory = errorMessageFactory;
        this.introductoryMessageFactory = introductoryMessageFactory;
        this.factsMessageFactory = factsMessageFactory;
        this.badgeMessageFactory = badgeMessageFactory;
        this.artistProfileMessageFactory = artistProfileMessageFactory;
        this.artistLatestReleaseMessageFactory = artistLatestReleaseMessageFactory;
    }

    /**
     * The stream id is created when this method is called, but startMic runs only when a
     * subscriber receives it, so nothing starts until subscription; each further subscription
     * calls startMic again and receives the same id.
     */
    public Observable<String> startAudioStream() {
        return Observable.just(UUID.randomUUID().toString())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String streamId) {
                        graceNoteAudioStreamProxy.startMic();
                    }
                });
    }

    /**
     * Maps every GnResponseAlbums emitted by the proxy into a Track; errors and completion from
     * the proxy pass through unchanged, and an exception thrown by the mapper ends the stream with
     * onError.
     */
    public Observable<Track> recognizeAlbum() {
        return graceNoteAudioStreamProxy.albumObservable()
                .map(new Func1<GnResponseAlbums, Track>() {
                    @Override
                    public Track call(GnResponseAlbums gnResponseAlbums) {
                        return identifiedTrackMapper.map(gnResponseAlbums);
                    }
                });
    }

    /**
     * Stops only the microphone; the sampler has its own stop call below.
     */
    public void stopAudioStream() {
        graceNoteAudioStreamProxy.stopMic();
    }

    public void stopSampler() {
        graceNoteAudioStreamProxy.stopSampler();
    }

    // Messages to display.


    public String firstMessage() {
        return introductoryMessageFactory.firstMessage();
    }

    public String welcomeMessage() {
        return introductoryMessageFactory.welcomeMessage();
    }

    /**
     * A null Throwable is allowed and yields the generic fallback text.
     */
    public List<String> errorMessages(@Nullable Throwable e) {
        return errorMessageFactory.errorMessageFromThrowable(e);
    }

    public String errorMessage() {
        // Passing null sends ErrorMessageFactory down its unknown-error path; only the first of
        // the split segments is returned, so text after a [SPLIT] marker is dropped.
        return errorMessages(null).get(0);
    }


    public List<String> factsMessages() {
        return factsMessageFactory.getFactsMessages();
    }

    /**
     * Returns the proxy's sampler stream as is; stopSampler forwards the matching stop request to
     * the same proxy.
     */
    public Observable<Integer> audioSamples() {
        return graceNoteAudioStreamProxy.audioSampler();
    }

    public String badgeWonTextMessage() {
        return badgeMessageFactory.getBadgeMessage();
    }

    public String artistProfileTextMessage() {
        return artistProfileMessageFactory.artistProfileChatMessage();
    }

    public String artistLatestReleaseMessage() {
        return artistLatestReleaseMessageFactory.artistLatestReleaseChatMessage();
    }
}
