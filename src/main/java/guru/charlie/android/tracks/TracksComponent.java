/*
 * Per-fragment Dagger component that builds the tracks objects from TracksModule and
 * ApplicationComponent and injects them into TracksFragment.
 */
package guru.charlie.android.tracks;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerFragment;

@PerFragment
@Component(
    dependencies = {ApplicationComponent.class},
    modules = {TracksModule.class}
)
interface TracksComponent {

    void inject(TracksFragment tracksFragment);
}
