/*
 * Turns an optional Throwable into the chat lines shown for an error. resolveErrorMessage picks a
 * string-array resource by exception type and has the ChoosingEngine pick one entry from it, then
 * parse cuts that entry into separate messages at each [SPLIT] marker.
 */
package guru.charlie.android.charlie;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import guru.charlie.android.R;
import guru.charlie.android.exception.NoRecognizedAlbumsException;
import guru.charlie.android.exception.PermissionDeniedException;
import guru.charlie.android.exception.ResponseParsingException;
import guru.charlie.android.util.ChoosingEngine;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorMessageFactory {
    /**
     * A regular expression, because String.split takes one; the brackets are escaped so the
     * literal text [SPLIT] matches instead of a character class.
     */
    private static final String SPLIT_TOKEN = "\\[SPLIT\\]";

    private final ChoosingEngine choosingEngine;

    @Inject
    ErrorMessageFactory(@NonNull ChoosingEngine choosingEngine) {
        this.choosingEngine = choosingEngine;
    }


    List<String> errorMessageFromThrowable(@Nullable Throwable e) {
        final String formattedMessageString = resolveErrorMessage(e);
        return parse(formattedMessageString);
    }

    /**
     * Checks run top to bottom and the first match wins; null, ResponseParsingException and any
     * unlisted type all end up in fallback_messages.
     */
    private String resolveErrorMessage(@Nullable Throwable e) {
        if (e == null) {
            return errorMessageUnknownError();
        } else if (e instanceof UnknownHostException ||
                e instanceof TimeoutException) {
            return choosingEngine.chooseRandomMessageFromArray(R.array.connection_error_messages);
        } else if (e instanceof NoRecognizedAlbumsException) {
            return choosingEngine.chooseRandomMessageFromArray(R.array.cant_recognize_music_messages);
        } else if (e instanceof ResponseParsingException) {
            return choosingEngine.chooseRandomMessageFromArray(R.array.fallback_messages);
        } else if (e instanceof PermissionDeniedException) {
            return permissionErrorMessage((PermissionDeniedException) e);
        } else {
            return errorMessageUnknownError();
        }
    }

    /**
     * Only RECORD_AUDIO has its own message array; any other denied permission gets the generic
     * fallback text.
     */
    private String permissionErrorMessage(PermissionDeniedException e) {
        if (e.getPermission().equals(Manifest.permission.RECORD_AUDIO)) {
            return choosingEngine.chooseRandomMessageFromArray(R.array.mic_permission);
        }
        return errorMessageUnknownError();
    }

    private String errorMessageUnknownError() {
        return choosingEngine.chooseRandomMessageFromArray(R.array.fallback_messages);
    }

    @NonNull
    private List<String> parse(String formattedMessageString) {
        return Arrays.asList(formattedMessageString.split(SPLIT_TOKEN));
    }
}
