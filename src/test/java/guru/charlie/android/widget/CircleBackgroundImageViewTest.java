package guru.charlie.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import guru.charlie.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * In native graphics mode Robolectric renders real pixels, so the drawn bitmap can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleBackgroundImageViewTest {

    /**
     * The test checks that CircleBackgroundImageView draws its 40px red circle around the centre
     * of its own bounds, even when the view is laid out away from its parent's origin.
     */
    @Test
    public void theCircleIsCentredInTheViewWhereverTheViewSits() {
        CircleBackgroundImageView view = new CircleBackgroundImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.circleColor, "#ff0000")
                        .addAttribute(R.attr.circleSize, "40px")
                        .build());
        // A transparent drawable means only the circle colours pixels.
        view.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The view is 100 by 100 at offset (8, 8); it draws in its own coordinates, so a 100 by
        // 100 bitmap fits it and the centre is (50, 50).
        view.layout(8, 8, 108, 108);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));

        assertEquals(Color.RED, drawn.getPixel(50, 50));
        // Points 18 px from the centre fall inside a circle 40 px across, with radius 20.
        assertEquals(Color.RED, drawn.getPixel(32, 50));
        assertEquals(Color.RED, drawn.getPixel(50, 68));
        // Points 23 px from the centre fall outside it.
        assertNotEquals(Color.RED, drawn.getPixel(27, 50));
        assertNotEquals(Color.RED, drawn.getPixel(50, 73));
    }
}
