package guru.charlie.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.application.CharlieApplication;

import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Plays the host's part around the app that Robolectric created from the manifest: runs the main
 * thread's queue while the app's background work goes on, and waits for what the app shows.
 */
public final class AppHost {

    private static final long TIMEOUT_MILLIS = 30000;

    private AppHost() {
    }

    public static ApplicationComponent component() {
        return CharlieApplication.getApplicationComponent(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; fails after a timeout. */
    public static void until(String what, Callable<Boolean> condition) {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("Timed out waiting for " + what);
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Subscribes and waits for the count-th value, which it returns. */
    public static <T> T value(Observable<T> observable, final int count) {
        final TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        until(count + " values", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                subscriber.assertNoErrors();
                return subscriber.getOnNextEvents().size() >= count;
            }
        });
        List<T> values = subscriber.getOnNextEvents();
        subscriber.unsubscribe();
        return values.get(count - 1);
    }
}
