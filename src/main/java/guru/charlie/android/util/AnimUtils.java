/*
 * Hands out lazily created, shared animation helpers, and applies a state list animator only on
 * platform versions that support one. The interpolator and evaluator getters each build their
 * object on the first call and return that same cached instance afterwards, so callers never
 * allocate their own.
 */
package guru.charlie.android.util;

import android.animation.AnimatorInflater;
import android.animation.FloatEvaluator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.support.annotation.AnimatorRes;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Common animation utils
 */
public class AnimUtils {

    private static Interpolator linearOutSlowIn;
    private static FloatEvaluator floatEvaluator;

    /**
     * @return Interpolator for ease-out motion
     */
    public static Interpolator getLinearOutSlowInInterpolator() {
        if (linearOutSlowIn == null) {
            linearOutSlowIn = new LinearOutSlowInInterpolator();
        }
        return linearOutSlowIn;
    }

    /**
     * @return Evaluator that linearly interpolates from startValue to endValue
     */
    public static FloatEvaluator getFloatEvaluator() {
        if (floatEvaluator == null) {
            floatEvaluator = new FloatEvaluator();
        }
        return floatEvaluator;
    }

    public static void setStateListAnimatorCompat(@NonNull View view, @AnimatorRes int stateListAnimatorId) {
        // State list animators exist only from Lollipop onward, so on older versions this call
        // does nothing and the view keeps its default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final StateListAnimator animator = AnimatorInflater.loadStateListAnimator(view.getContext(), stateListAnimatorId);
            view.setStateListAnimator(animator);
        }
    }
}
