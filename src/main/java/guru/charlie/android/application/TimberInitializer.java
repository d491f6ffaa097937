package guru.charlie.android.application;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class TimberInitializer {

    @Inject
    TimberInitializer() {
    }

    /**
     * Plants the debug tree once, so that every Timber call is written to the log.
     */
    void initTimber() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
