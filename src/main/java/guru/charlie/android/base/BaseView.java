/*
 * Minimal view contract: show a plain text message to the user.
 */
package guru.charlie.android.base;

import android.support.annotation.NonNull;

public interface BaseView {

    void showMessage(@NonNull String message);

}
