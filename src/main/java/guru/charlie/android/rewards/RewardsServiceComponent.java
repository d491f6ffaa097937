/*
 * Dagger component, scoped per service, that takes its bindings from ApplicationComponent and
 * fills the injected fields of RewardsService.
 */
package guru.charlie.android.rewards;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerService;

@PerService
@Component(dependencies = ApplicationComponent.class)
interface RewardsServiceComponent {
    void inject(RewardsService rewardsService);
}
