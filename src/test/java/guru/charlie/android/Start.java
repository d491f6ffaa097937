package guru.charlie.android;

import guru.charlie.android.main.MainActivity;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as the host: mvn -B -q test -Dtest=Start
 * It prints the texts of the screen it reached and draws it into target/screen.png. With
 * -Dcharlie.mic.wav=/path/to/file.wav it taps the mic and lets the app listen to that file first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() {
        final AppHost host = AppHost.start();
        host.until("the main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.activity() instanceof MainActivity;
            }
        });
        host.run(3000);
        if (System.getProperty("charlie.mic.wav") != null) {
            host.activity().findViewById(R.id.fab).performClick();
            host.run(15000);
        }
        File png = new File("target/screen.png");
        host.screenshot(png);
        System.out.println("The screen shows:");
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        System.out.println("Drawn into " + png.getAbsolutePath());
    }
}
