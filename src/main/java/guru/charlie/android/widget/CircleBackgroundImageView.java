/*
 * Draws a filled circle behind the image of an image view, centred in the view. Each constructor
 * hands its arguments to one setup step, which reads three values from the layout attributes: the
 * circle colour, whether to draw the circle, and its diameter. onDraw paints the oval first and
 * then lets the image view draw over it.
 */
package guru.charlie.android.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import guru.charlie.android.R;

public class CircleBackgroundImageView extends ImageView {

    private Paint paint;
    private boolean drawBackground;
    /**
     * Reused on every draw, so onDraw creates no new rectangle.
     */
    private RectF coordinates;
    private int diameter;

    public CircleBackgroundImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CircleBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CircleBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public CircleBackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleBackgroundImageView,
                defStyleAttr,
                defStyleRes
        );

        coordinates = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(
                attributes.getColor(
                        R.styleable.CircleBackgroundImageView_circleColor,
                        ContextCompat.getColor(context, android.R.color.white)
                )
        );
        drawBackground = attributes.getBoolean(R.styleable.CircleBackgroundImageView_circleDrawn, true);
        // With no size attribute the diameter is 0, so the oval has no area and nothing shows.
        diameter = attributes.getDimensionPixelSize(R.styleable.CircleBackgroundImageView_circleSize, 0);

        // Every attribute value is read before the styled attributes are returned for reuse.
        attributes.recycle();
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;

        // Requests a redraw so the new setting shows on screen.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // No circle is painted while the view has no image, even when drawing is on.
        if (drawBackground && getDrawable() != null) {
            // For a 100x100 view with diameter 40, the oval spans 30 to 70 on both axes, wherever the
            // view sits in its parent.
            int left = (getWidth() - diameter) / 2;
            int top = (getHeight() - diameter) / 2;
            // Mirroring left keeps the oval centred, but integer division can widen it by one
            // pixel: a width of 101 and a diameter of 40 give 30 to 71.
            int right = getWidth() - left;
            int bottom = getHeight() - top;

            coordinates.set(left, top, right, bottom);

            canvas.drawOval(coordinates, paint);
        }

        // Called last so the image is painted on top of the circle.
        super.onDraw(canvas);
    }
}
