/*
 * Shows the splash layout, injects a permission resolver, and after a short delay asks for write
 * access to external storage. If access is granted it opens the main screen with a fade; if not,
 * it shows a message. The splash finishes in both cases. Injection has to run in onCreate before
 * the Rx chain is built, because the flatMap step reads the injected resolver. The subscription is
 * kept in a field so onDestroy can drop it if the activity goes away before the answer arrives.
 */
package guru.charlie.android.splash;

import android.Manifest;
import android.os.Bundle;

import guru.charlie.android.R;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.base.BaseActivity;
import guru.charlie.android.main.MainActivity;
import guru.charlie.android.permission.PermissionResolver;
import guru.charlie.android.util.RxUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;

public class SplashActivity extends BaseActivity {

    @Inject
    PermissionResolver permissionResolver;

    /**
     * Set once per onCreate and read only by onDestroy, which uses it to cancel a pending delay or
     * permission request.
     */
    private Subscription permissionSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Build and inject dependencies
        DaggerSplashActivityComponent.builder()
                .applicationComponent(CharlieApplication.getApplicationComponent(this))
                .build()
                .inject(this);

        // Emit after 750 ms and ask storage permission -> Activity.finish(). A splash screen that is
        // destroyed first (left, or rotated and created anew) drops its own request in onDestroy.
        permissionSubscription = Observable.defer(new Func0<Observable<Integer>>() {
            @Override public Observable<Integer> call() {
                // defer builds the one-item source at subscription time; the value 1 is only a
                // trigger, and the flatMap below ignores it.
                return Observable.just(1);
            }
        })
        .delay(750L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(new Func1<Integer, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Integer integer) {
                // Runs on the main thread because of the observeOn above, so the permission
                // request is started from the UI thread.
                return permissionResolver.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        })
        .subscribe(new RxUtils.DefaultSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (granted) { // WRITE storage permission granted -> MainActivity
                    MainActivity.startActivity(SplashActivity.this);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else { // WRITE storage permission denied -> message
                    showMessage(getString(R.string.write_external_storage_permission));
                }
                // Called after either branch, so the splash closes as soon as an answer arrives,
                // whether or not access was granted.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps a late onNext from starting MainActivity or
        // calling finish on a destroyed activity.
        RxUtils.unSubscribe(permissionSubscription);
        super.onDestroy();
    }
}
