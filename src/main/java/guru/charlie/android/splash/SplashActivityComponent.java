/*
 * Per-activity Dagger component, built on the application component, that fills SplashActivity's
 * injected fields.
 */
package guru.charlie.android.splash;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
interface SplashActivityComponent {
    void inject(SplashActivity splashActivity);
}
