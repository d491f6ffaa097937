/*
 * Declares the per-fragment Dagger component that takes shared bindings from ApplicationComponent,
 * adds those of ChatModule, and injects ChatFragment.
 */
package guru.charlie.android.chat;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerFragment;

@PerFragment
@Component(
        dependencies = ApplicationComponent.class,
        modules = {ChatModule.class}
)
interface ChatComponent {

    /* Targets */
    void inject(ChatFragment target);

}
