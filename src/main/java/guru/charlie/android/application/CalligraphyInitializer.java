package guru.charlie.android.application;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

class CalligraphyInitializer {

    @Inject
    CalligraphyInitializer() {
    }

    /**
     * Sets the default Calligraphy configuration that BaseActivity's wrapped context reads. No font
     * file is named, so views keep the system font.
     */
    void initCalligraphy() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().build());
    }
}
