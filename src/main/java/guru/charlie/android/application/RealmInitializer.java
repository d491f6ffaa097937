/*
 * Singleton subclass of BaseRealmInitializer whose buildConfig adds no options and simply builds
 * the shared builder into the configuration.
 */
package guru.charlie.android.application;

import io.realm.RealmConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class RealmInitializer extends BaseRealmInitializer {

    @Inject
    RealmInitializer() {
        // no injectables
    }

    @Override
    RealmConfiguration buildConfig(RealmConfiguration.Builder configBuilder) {
        return configBuilder.build();
    }
}
