package guru.charlie.android.util;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints text with a horizontal gradient of the given colours. The gradient is shifted by a
 * percentage of its width, so animating the percentage sweeps the colours across the text.
 */
public class AnimatedColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int[] colors;
    private final Matrix matrix = new Matrix();
    private float translateXPercentage;

    public AnimatedColorSpan(@NonNull int[] colors) {
        this.colors = colors;
    }

    public float getTranslateXPercentage() {
        return translateXPercentage;
    }

    public void setTranslateXPercentage(float translateXPercentage) {
        this.translateXPercentage = translateXPercentage;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        final float width = paint.getTextSize() * colors.length;
        final Shader shader = new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.MIRROR);
        matrix.setTranslate(width * translateXPercentage / 100f, 0);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }
}
