package guru.charlie.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.request.Request;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.chat.ChatFragment;
import guru.charlie.android.data.model.Listable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import rx.Observable;
import rx.observers.TestSubscriber;

import standin.webapi.WebApiServer;

/**
 * Plays the system's part around the app that Robolectric created from the manifest, and no more:
 * answers permission requests as a user would, follows each activity start the app asks for to the
 * next screen, starts each service it asks for, and lets the clock run while the app's work goes on.
 * Starts of other apps (a browser, a share chooser) are kept for the caller to look at.
 */
public final class AppHost {

    private static final long TIMEOUT_MILLIS = 30000;
    private static final long STEP_MILLIS = 10;

    private final Application application = RuntimeEnvironment.getApplication();
    private final List<Intent> otherAppIntents = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The services running, one each as on a device: a start of a running one reaches that one. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    private static AppHost current;
    private static WebApiServer webApi;

    private Bitmap frame;

    private AppHost() {
    }

    /** Starts the Discogs and YouTube stand-in server once, and points the app at it. */
    public static synchronized WebApiServer webApi() {
        if (webApi == null) {
            try {
                webApi = WebApiServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("charlie.discogs.url", webApi.discogsUrl());
        System.setProperty("charlie.youtube.url", webApi.youTubeUrl());
        return webApi;
    }

    public static ApplicationComponent component() {
        return CharlieApplication.getApplicationComponent(RuntimeEnvironment.getApplication());
    }

    /** Starts the launcher activity of the manifest, with the permissions the user allows. */
    public static AppHost start(boolean allowStorage, boolean allowMic) {
        webApi();
        if (current != null) {
            current.close();
        }
        AppHost host = new AppHost();
        current = host;
        ShadowApplication app = shadowOf(host.application);
        answer(app, Manifest.permission.WRITE_EXTERNAL_STORAGE, allowStorage);
        answer(app, Manifest.permission.RECORD_AUDIO, allowMic);
        // The system's share chooser, for the app's share actions.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(host.application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        Intent launcher = host.application.getPackageManager()
                .getLaunchIntentForPackage(host.application.getPackageName());
        host.launch(launcher);
        return host;
    }

    public static AppHost start() {
        return start(true, true);
    }

    /** Starts the app and waits for the main screen with its chat. */
    public static AppHost mainScreen(boolean allowMic) {
        final AppHost host = start(true, allowMic);
        host.until("the main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.fragment(ChatFragment.class) != null && host.fragment(ChatFragment.class).getView() != null
                        && ((ViewFlipper) host.fragment(ChatFragment.class).getView().findViewById(R.id.viewFlipper))
                        .getDisplayedChild() == 2; // the content
            }
        });
        return host;
    }

    private static void answer(ShadowApplication app, String permission, boolean allow) {
        if (allow) {
            app.grantPermissions(permission);
        } else {
            app.denyPermissions(permission);
        }
    }

    /** The screen in front: the newest activity that is not finishing or destroyed. */
    public Activity activity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The fragment of that class on the screen in front, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T fragment(Class<T> type) {
        if (activity() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return (T) fragment;
                }
            }
        }
        return null;
    }

    /** Whether a service of the class runs: started, and neither stopped by itself nor destroyed. */
    public boolean running(Class<? extends Service> type) {
        follow();
        return services.containsKey(type);
    }

    /** Intents for other apps (view links, share choosers, the store) that the app started so far. */
    public List<Intent> otherAppIntents() {
        follow();
        return otherAppIntents;
    }

    /**
     * Closes every screen an earlier start left open and destroys the services it started, so that
     * they stop listening, as they would once the app's process ended. The earlier test's main
     * looper is gone by now, so removing its windows may fail once the screens have run their
     * onDestroy.
     */
    private void close() {
        for (ActivityController<? extends Activity> controller : activities) {
            if (!controller.get().isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (IllegalStateException windowAlreadyGone) {
                    // onDestroy has run
                }
            }
        }
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
    }

    /** Presses back on the screen in front. */
    public void back() {
        activity().onBackPressed();
        follow();
    }

    /** Runs the app until the condition holds; fails after a timeout. */
    public void until(String what, Callable<Boolean> condition) {
        await(what, condition, this::step, () -> "; the screen shows " + texts());
        follow();
    }

    /** Lets the app run for a while. */
    public void run(long millis) {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Every text shown on the screen in front, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        Activity activity = activity();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the screen in front shows the text. */
    public void untilShown(final String text) {
        until("\"" + text + "\"", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts().contains(text);
            }
        });
    }

    /** Clicks the view with the id inside the list row that shows the text. */
    public void clickInRow(String text, int id) {
        View view = shown(activity().getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("No row shows \"" + text + "\"; the screen shows " + texts());
        }
        (view.getId() == id ? view : view.findViewById(id)).performClick();
        follow();
    }

    /** Clicks the view with the id on the screen in front. */
    public void click(int id) {
        activity().findViewById(id).performClick();
        follow();
    }

    private static View shown(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen in front into a PNG file. */
    public void screenshot(File png) {
        View screen = activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void step() {
        follow();
        drawFrame();
        try {
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
    }

    /** Draws the screen in front, as the display does each frame; scrolls and animations move on. */
    private void drawFrame() {
        Activity activity = activity();
        if (activity != null) {
            View screen = activity.getWindow().getDecorView();
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                if (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight()) {
                    frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                }
                screen.draw(new Canvas(frame));
            }
        }
    }

    /** Runs what is due on the main thread, then starts the activities and services asked for. */
    private void follow() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(application);
        // The system destroys a service that has stopped itself.
        for (Iterator<ServiceController<? extends Service>> running = services.values().iterator(); running.hasNext(); ) {
            ServiceController<? extends Service> service = running.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                running.remove();
            }
        }
        Intent service;
        while ((service = app.getNextStartedService()) != null) {
            startService(service);
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
            Intent started;
            while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null
                        && application.getPackageName().equals(started.getComponent().getPackageName())) {
                    launch(started);
                } else {
                    otherAppIntents.add(started);
                }
            }
        }
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        Activity front = activity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (front != null) {
                for (ActivityController<? extends Activity> controller : activities) {
                    if (controller.get() == front) {
                        controller.pause();
                    }
                }
            }
            activities.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** An IntentService handles the intent on its own worker thread and stops itself once done. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            services.computeIfAbsent(type, created -> Robolectric.buildService(type, intent).create())
                    .withIntent(intent).startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Binds a new row of the delegate to the first item, whose art is loaded, then to the second,
     * as a recycled row is; tells whether the load of the first item's art was dropped.
     */
    public static boolean artLoadDroppedOnRebind(AdapterDelegate<List<Listable>> delegate, Listable withArt,
                                                 Listable withoutArt) {
        RecyclerView.ViewHolder row = delegate.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        List<Listable> items = Arrays.asList(withArt, withoutArt);
        delegate.onBindViewHolder(items, 0, row);
        Request earlier = (Request) row.itemView.findViewById(R.id.artImageView).getTag();
        delegate.onBindViewHolder(items, 1, row);
        return earlier.isCancelled();
    }

    /** Subscribes and waits, running the main thread, for the count-th value, which it returns. */
    public static <T> T value(Observable<T> observable, final int count) {
        final TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        waitFor(count + " values", new Callable<Boolean>() {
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

    /** Runs the main looper, and nothing of the host's part, until the condition holds. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        await(what, condition, AppHost::idleMainLooper, () -> "");
        idleMainLooper();
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(STEP_MILLIS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Takes steps until the condition holds; fails after a timeout, saying what it waited for. */
    private static void await(String what, Callable<Boolean> condition, Runnable step, Callable<String> state) {
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("Timed out waiting for " + what + state.call());
                }
                step.run();
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
