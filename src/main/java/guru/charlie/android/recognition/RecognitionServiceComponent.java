/*
 * Dagger component, scoped per service, that takes its bindings from ApplicationComponent and
 * injects RecognitionService fields.
 */
package guru.charlie.android.recognition;

import dagger.Component;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.common.PerService;

@PerService
@Component(dependencies = ApplicationComponent.class)
interface RecognitionServiceComponent {
    void inject(RecognitionService service);
}
