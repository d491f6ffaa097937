/*
 * Application entry point: onCreate builds the Dagger component, injects the initializer and ad
 * fields, then starts each library in turn, and getApplicationComponent hands that component to
 * other code through any Context.
 */
package guru.charlie.android.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.squareup.leakcanary.LeakCanary;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

public class CharlieApplication extends MultiDexApplication {
    private ApplicationComponent applicationComponent;

    @Inject
    TimberInitializer timberInitializer;
    @Inject
    FabricInitializer fabricInitializer;
    @Inject
    CalligraphyInitializer calligraphyInitializer;
    @Inject
    RealmInitializer realmInitializer;
    @Inject
    AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();

        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // The injected fields are null until this call fills them, so it must come before the init
        // calls below.
        applicationComponent.inject(this);

        LeakCanary.install(this);

        timberInitializer.initTimber();
        calligraphyInitializer.initCalligraphy();
        fabricInitializer.initFabric(this);
        // Sets the default Realm configuration, so code that opens the default Realm must run
        // after this point.
        realmInitializer.initRealm(this);
        JodaTimeAndroid.init(this);

        adManager.initAds(this);
    }

    /**
     * Casts the application context, so the app must be declared as CharlieApplication; before
     * onCreate has run this returns null.
     */
    public static ApplicationComponent getApplicationComponent(Context context) {
        return ((CharlieApplication)context.getApplicationContext()).applicationComponent;
    }
}
