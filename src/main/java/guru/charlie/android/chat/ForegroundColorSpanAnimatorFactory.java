/*
 * Animates a colour span across the whole text of a TextView. animateForegroundColorSpan first
 * cancels any current animator. It then wraps the view's present text in a SpannableString
 * carrying a new AnimatedColorSpan and starts an ObjectAnimator that moves the span's translate
 * percentage from 0 to 100. Each frame sets the spannable back on the view. Only one animator is
 * kept per instance, so starting a new animation or calling clearForegroundColorSpanAnimation
 * stops the previous one.
 */
package guru.charlie.android.chat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Property;
import android.widget.TextView;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.util.AnimUtils;
import guru.charlie.android.util.AnimatedColorSpan;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Animates an {@link AnimatedColorSpan} over the text of a {@link TextView}.
 */
@PerFragment
class ForegroundColorSpanAnimatorFactory {

    /**
     * Adapts the span's translateXPercentage getter and setter to an Android Property, so
     * ObjectAnimator can drive the value directly.
     */
    private static final Property<AnimatedColorSpan, Float> ANIMATED_COLOR_SPAN_FLOAT_PROPERTY =
            new Property<AnimatedColorSpan, Float>(Float.class, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY") {
                @Override
                public void set(AnimatedColorSpan object, Float value) {
                    object.setTranslateXPercentage(value);
                }

                @Override
                public Float get(AnimatedColorSpan object) {
                    return object.getTranslateXPercentage();
                }
            };
    /**
     * The single animator this instance owns, or null when none was built or the last one was
     * cleared.
     */
    private Animator animator;

    @Inject
    ForegroundColorSpanAnimatorFactory() { }

    void animateForegroundColorSpan(TextView textView) {
        clearForegroundColorSpanAnimation();
        // The view is held weakly so the endlessly repeating animator does not keep a detached
        // TextView alive. If the view is already gone, setup returns null and startAnimating does
        // nothing.
        animator = setupTextColorAnimator(new WeakReference<>(textView));
        startAnimating();
    }

    private void startAnimating() {
        if (animator != null) {
            animator.start();
        }
    }

    void clearForegroundColorSpanAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
    }

    private ObjectAnimator setupTextColorAnimator(final WeakReference<TextView> textViewRef) {
        ObjectAnimator objectAnimator = null;

        if (textViewRef.get() != null) {
            final AnimatedColorSpan bubbleColorSpan = getAnimatedColorSpanForSoundBars(textViewRef.get().getContext());
            // The text is copied at this point, so callers must set the final text before calling.
            // A later setText would be replaced by this snapshot on the next frame.
            final String text = textViewRef.get().getText().toString();
            final SpannableString spannableString = new SpannableString(text);
            // The span covers the whole string, from 0 to its length. For empty text it covers
            // nothing.
            spannableString.setSpan(bubbleColorSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            objectAnimator = getTextColorObjectAnimator();
            objectAnimator.setTarget(bubbleColorSpan);
            objectAnimator.setProperty(ANIMATED_COLOR_SPAN_FLOAT_PROPERTY);
            objectAnimator.cancel();
            objectAnimator.removeAllListeners();

            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Setting the spannable again on each frame makes the view draw the span at
                    // its new position. Once the view has been collected the update is skipped,
                    // but the animator keeps running until it is cancelled.
                    if (textViewRef.get() != null) {
                        textViewRef.get().setText(spannableString);
                    }
                }
            });
        }
        return objectAnimator;
    }

    private ObjectAnimator getTextColorObjectAnimator() {
        final ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setFloatValues(0f, 100f);
        objectAnimator.setEvaluator(AnimUtils.getFloatEvaluator());
        objectAnimator.setInterpolator(AnimUtils.getLinearOutSlowInInterpolator());
        // One pass from 0 to 100 takes three minutes (180000 ms) and repeats without end, so only
        // cancel stops it.
        objectAnimator.setDuration(TimeUnit.MINUTES.toMillis(3));
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return objectAnimator;
    }

    @NonNull
    private AnimatedColorSpan getAnimatedColorSpanForSoundBars(Context context) {
        return new AnimatedColorSpan(context.getResources().getIntArray(R.array.shades_of_white));
    }
}
