/*
 * Decides when to prompt for a store rating and shows that prompt, driven by three stored
 * preferences: a rated flag, an opt-out flag and the time of the last badge won.
 * updateLastWonBadge arms the prompt by recording a win time and clearing the opt-out flag, and
 * showRateDialogIfNeeded later shows the dialog once a whole day has passed since that time. Every
 * dialog button sets the opt-out flag, so the prompt stays hidden until the next badge win re-arms
 * it. The rate button also sets the rated flag, which hides the prompt for good.
 */
package guru.charlie.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

import guru.charlie.android.R;
import guru.charlie.android.data.preference.PreferencesHelper;

import java.lang.ref.WeakReference;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.Days;
import org.joda.time.Instant;

import timber.log.Timber;

import static android.graphics.Typeface.BOLD;

@Singleton
public class AppRater {

    private final PreferencesHelper preferencesHelper;
    /**
     * Weak, so this singleton does not keep a dialog, and the context it was built from, alive; it
     * is cleared whenever that dialog is dismissed.
     */
    private WeakReference<AlertDialog> dialogReference;

    @Inject
    AppRater(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Shows the app rating dialog if it should be shown.
     *
     * @param context - The context from where the request is made.
     *
     * @return {@code true} if rate dialog should be shown/has been shown for the app
     * {@code false} otherwise.
     */
    public boolean showRateDialogIfNeeded(Context context) {
        printStatus();
        final boolean shown;
        if (shouldShowRateDialog()) {
            showRateDialog(context, R.style.RateDialog);
            shown = true;
        } else {
            shown = false;
        }
        return shown;
    }

    private boolean shouldShowRateDialog() {
        final boolean show;
        if (preferencesHelper.hasRated().get() || preferencesHelper.hasOptedOutOfRating().get()) {
            show = false;
        } else {
            final Long lastWonBadgeTimeStamp = preferencesHelper.lastWonBadgeTimeStamp().get();
            // Days.daysBetween counts whole days, so a badge won 23 hours ago gives 0 and no
            // dialog, while one won 25 hours ago gives 1 and shows it. With no stored badge time
            // there is nothing to measure, and the dialog stays hidden.
            show = lastWonBadgeTimeStamp != null && Days.daysBetween(new Instant(lastWonBadgeTimeStamp),
                    Instant.now()).getDays() >= 1;
        }
        return show;
    }

    private void showRateDialog(Context context, int themeId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, themeId);
        showRateDialog(context, builder);
    }

    private void showRateDialog(final Context context, AlertDialog.Builder builder) {
        // Dismisses any dialog still on screen from an earlier call, so at most one rating dialog
        // is shown at a time.
        if (dialogReference != null) {
            if (dialogReference.get() != null) {
                dialogReference.get().dismiss();
            }
            dialogReference.clear();
        }
        builder.setTitle(getTitle(context));
        builder.setMessage(R.string.rate_charlie_message);

        builder.setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(IntentUtils.playStoreIntent(context));
                preferencesHelper.hasOptedOutOfRating().set(true);
                preferencesHelper.hasRated().set(true);
            }
        });

        // Not cancelable, so back presses and outside taps do not close it; the user has to pick a
        // button, and each button records a choice.
        builder.setCancelable(false);

        builder.setNeutralButton(R.string.later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                preferencesHelper.hasOptedOutOfRating().set(true);
            }
        });

        builder.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                preferencesHelper.hasOptedOutOfRating().set(true);
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogReference != null) {
                    dialogReference.clear();
                }
            }
        });

        dialogReference = new WeakReference<>(builder.show());
    }

    private CharSequence getTitle(@NonNull Context context) {
        final Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_charlie_icon);
        final String title = context.getString(R.string.rate_charlie_title);
        // The leading "i" is a placeholder character that the image span below replaces with the
        // app icon, and the space keeps the icon apart from the title text.
        final SpannableString spannableString = new SpannableString("i " + title);
        //noinspection ConstantConditions
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        final ImageSpan imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold runs from index 2, just past the icon placeholder and the space, to the end, so
        // only the title text is bold.
        spannableString.setSpan(new StyleSpan(BOLD), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void printStatus() {
        Timber.d("*** AppRater Status ***");
        Timber.d("Has Rated: %s", preferencesHelper.hasRated().get());
        final Long lastBadgeWonTimeStamp = preferencesHelper.lastWonBadgeTimeStamp().get();
        if (lastBadgeWonTimeStamp != null) {
            Timber.d("Last Badge Won At: %s", new Date(lastBadgeWonTimeStamp));
        } else {
            Timber.d("No Badge Won");
        }

        Timber.d("Opt out: %s", preferencesHelper.hasOptedOutOfRating().get());
    }

    // Call when the user has won a badge.
    public void updateLastWonBadge() {
        final Long lastWonBadge = preferencesHelper.lastWonBadgeTimeStamp().get();
        // An armed prompt keeps its first time: further wins while not opted out leave it
        // unchanged, so the one-day wait counts from the first unanswered win. A win after the
        // user has picked any button resets the time and re-arms the prompt.
        if (preferencesHelper.hasOptedOutOfRating().get() || lastWonBadge == null) {
            // Update the last badge won timestamp if it's first time the badge is being won or if the user opted out of
            // ratings earlier.
            preferencesHelper.lastWonBadgeTimeStamp().set(System.currentTimeMillis());
            preferencesHelper.hasOptedOutOfRating().set(false);
        }
    }
}
