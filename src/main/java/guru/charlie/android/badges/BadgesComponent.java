/*
 * Declares the fragment-scoped graph for the badges screen. It is built from BadgesModule plus the
 * bindings that ApplicationComponent exposes, and it can fill BadgesFragment's injected fields.
 */
package guru.charlie.android.badges;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerFragment;

@PerFragment
@Component(
    modules = BadgesModule.class,
    dependencies = ApplicationComponent.class
)
interface BadgesComponent {
  void inject(BadgesFragment fragment);
}
