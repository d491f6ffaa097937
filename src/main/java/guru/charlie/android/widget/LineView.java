/*
 * Draws a curved arrow as one stroked path, from the top centre of the view down to its bottom
 * right corner. Setup reads the line width and colour into a paint with round caps. onDraw
 * rebuilds the reused path on each draw. Two helpers turn a length and an angle into the x and y
 * parts of each arrow head stroke.
 */
package guru.charlie.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import guru.charlie.android.R;

import timber.log.Timber;

public class LineView extends View {
    private Path path;
    private Paint paint;

    public LineView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineView, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke width is in pixels, default 5; the colour defaults to black.
        paint.setStrokeWidth(typedArray.getDimension(R.styleable.LineView_lineWidth, 5f));
        paint.setColor(typedArray.getColor(R.styleable.LineView_lineColor, Color.BLACK));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Timber.d("onDraw: LineView, height: %d", getHeight());

        // A view 100 pixels tall or shorter draws nothing.
        if (getHeight() > 100) {
            // The integer division happens before the float conversion, so a width of 201 starts
            // the line at 100.
            float startX = getWidth() / 2;
            float startY = 0;
            // The end point is inset by a full stroke width, so the round cap at the tip stays
            // inside the view.
            float endX = (float) getWidth() - paint.getStrokeWidth();
            float endY = (float) getHeight() - paint.getStrokeWidth();
            // The control point sits straight below the start, so the line leaves the top heading
            // down. With a height of 300 and a stroke of 5, endY is 295 and this is about 196.7.
            float bottom = (startY + endY) / 1.5f;

            // Curve down to the bottom right corner, then draw the two arrow head strokes. The path
            // is emptied first, so each draw holds only the arrow of the current size.
            path.reset();
            path.moveTo(startX, startY);
            path.quadTo(startX, bottom, endX, endY);
            // Goes back from the tip by 50 pixels at 6 degrees, about 49.7 left and 5.2 up.
            path.rLineTo(-moveByDegreesX(50, 6), -moveByDegreesY(50, 6));
            // Returns to the tip so that the second stroke also starts there.
            path.moveTo(endX, endY);
            // About 31.5 left and 38.9 up, so the two strokes spread apart to form the head.
            path.rLineTo(-moveByDegreesX(50, 51), -moveByDegreesY(50, 51));

            canvas.drawPath(path, paint);
        }
    }

    private float moveByDegreesX(int distance, float degrees) {
        return (float) (Math.cos(Math.toRadians(degrees)) * distance);
    }

    private float moveByDegreesY(int distance, float degrees) {
        return (float) (Math.sin(Math.toRadians(degrees)) * distance);
    }
}
