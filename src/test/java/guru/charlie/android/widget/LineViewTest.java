/*
 * The test lays out a LineView at 200 by 200 and draws it once. It then lays the view out again at
 * 300 by 300 and redraws, checking the arrow follows the new size and none of the old one is left.
 */
package guru.charlie.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineViewTest {

    @Test
    public void aRedrawAfterAResizeShowsOnlyTheArrowOfTheNewSize() {
        LineView view = new LineView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 200);
        // The first draw, at the smaller size, sets up whatever the view keeps between draws.
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        view.layout(0, 0, 300, 300);
        Bitmap drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A fresh bitmap means every pixel read comes from the second draw.
        view.draw(new Canvas(drawn));

        // The arrow now starts at the top centre, 150; the smaller one started at 100.
        assertNotEquals(0, Color.alpha(drawn.getPixel(150, 10)));
        // Zero alpha at x = 100 shows nothing of the earlier arrow was drawn again.
        assertEquals(0, Color.alpha(drawn.getPixel(100, 10)));
    }
}
