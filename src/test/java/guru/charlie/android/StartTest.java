package guru.charlie.android;

import static org.junit.Assert.assertTrue;

import guru.charlie.android.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theStartReachesTheChatWithTheFirstMessage() {
        final AppHost host = AppHost.start();
        host.until("the main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.activity() instanceof MainActivity;
            }
        });
        host.run(2000);
        System.out.println(host.texts());
        assertTrue(host.texts().toString(), host.texts().contains("Hi, I'm Charlie! Tap the mic while music plays and I'll tell you what it is."));
    }
}
