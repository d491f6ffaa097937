/*
 * Supplies the SDK objects as singletons and wires them in a chain. The manager comes from the
 * context and a license string, and the user from a user store. The microphone is wrapped in
 * AudioSamplableMicrophone. The music-ID stream is built with the microphone preset and an
 * AlbumRecognitionCallback as its event handler. Each GnException thrown while building is logged
 * and rethrown unchecked, so the injection that needed the object fails.
 */
package guru.charlie.android.gracenote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.gracenote.gnsdk.GnException;
import com.gracenote.gnsdk.GnLicenseInputMode;
import com.gracenote.gnsdk.GnLookupData;
import com.gracenote.gnsdk.GnManager;
import com.gracenote.gnsdk.GnMic;
import com.gracenote.gnsdk.GnMusicIdStream;
import com.gracenote.gnsdk.GnMusicIdStreamPreset;
import com.gracenote.gnsdk.GnUser;
import com.gracenote.gnsdk.GnUserStore;

import dagger.Provides;

import guru.charlie.android.data.mapper.ExceptionMapper;

import javax.inject.Singleton;

import rx.exceptions.Exceptions;

import timber.log.Timber;

@dagger.Module
public class GracenoteModule {
    @Provides
    @Singleton
    @NonNull GnManager provideGraceNoteManager(@NonNull Context context) {
        try {
            return new GnManager(context,
                    "GRACENOTE_LICENSE_PLACEHOLDER",
                    GnLicenseInputMode.kLicenseInputModeString);
        } catch (GnException gne) {
            Timber.e(gne, "provideGraceNoteManager: %s", gne.errorDescription());
            // Exceptions.propagate rethrows the checked GnException wrapped in a RuntimeException;
            // the throw keyword gives the compiler the return-or-throw it requires.
            throw Exceptions.propagate(gne);
        }
    }

    @Provides
    @Singleton
    @NonNull GnUser provideGraceNoteUser(Context context, GnManager gnManager) {
        try {
            return new GnUser(new GnUserStore(context),
                    "GRACENOTE_CLIENT_ID_PLACEHOLDER",
                    "GRACENOTE_CLIENT_TAG_PLACEHOLDER",
                    "Charlie Music Companion");
        } catch (GnException gne) {
            Timber.e(gne, "provideGnUser: %s", gne.getMessage());
            throw Exceptions.propagate(gne);
        }
    }

    @Provides
    @Singleton
    @NonNull GnMic provideGraceNoteMic() {
        return new GnMic();
    }

    @Provides
    @Singleton
    @NonNull
    AudioSamplableMicrophone provideAudioSampler(@NonNull GnMic gnMic) {
        return new AudioSamplableMicrophone(gnMic);
    }

    @Provides
    @Singleton
    @NonNull
    GnMusicIdStream provideGnMusicIdStream(GnUser gnUser, ExceptionMapper exceptionMapper) {
        try {
            // GraceNoteAudioStreamProxy casts eventHandler() back to AlbumRecognitionCallback, so
            // the handler passed here has to stay of that type.
            GnMusicIdStream gnMusicIdStream =
                    new GnMusicIdStream(gnUser,
                            GnMusicIdStreamPreset.kPresetMicrophone,
                            new AlbumRecognitionCallback(exceptionMapper));
            // Asks for content and sonic data along with the match.
            gnMusicIdStream.options().lookupData(GnLookupData.kLookupDataContent, true);
            gnMusicIdStream.options().lookupData(GnLookupData.kLookupDataSonicData, true);
            // Return only one result for identifying.
            gnMusicIdStream.options().resultSingle(true);
            // Attempt to fetch cover art for the result
            gnMusicIdStream.options().preferResultCoverart(true);
            return gnMusicIdStream;
        } catch (GnException gne) {
            Timber.e(gne, "gnMusicIdStream: %s", gne.getMessage());
            throw Exceptions.propagate(gne);
        }
    }
}
