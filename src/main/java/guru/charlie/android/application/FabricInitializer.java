/*
 * Singleton wrapper that starts Fabric with the Crashlytics and Answers kits for the given
 * context; CharlieApplication calls initFabric once during onCreate.
 */
package guru.charlie.android.application;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class FabricInitializer {

    @Inject
    FabricInitializer() {

    }

    void initFabric(Context context) {
        Fabric.with(context, new Crashlytics(), new Answers());
    }
}
