/*
 * Per-activity component that fills MainActivity's fields from ApplicationComponent and
 * MainActivityModule.
 */
package guru.charlie.android.main;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MainActivityModule.class)
interface MainActivityComponent {
   void inject(MainActivity mainActivity);
}
