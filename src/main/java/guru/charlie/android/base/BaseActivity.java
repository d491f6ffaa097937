/*
 * Base activity that wraps its context with Calligraphy for font handling, turns throwables into
 * display text, and shows BaseView messages as short toasts.
 */
package guru.charlie.android.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import guru.charlie.android.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements BaseView {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public String getError(@Nullable Throwable error) {
        // A null error maps to the unknown_error string; otherwise the exception's own message is
        // returned unchanged, and that message can itself be null.
        return error == null ? getString(R.string.unknown_error) : error.getMessage();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showShortToastMessage(message);
    }

    protected void showShortToastMessage(@NonNull String message) {
        // Uses this activity as the toast's context.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
