/*
 * Supplies the graph's single Context.
 */
package guru.charlie.android.application;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
class ApplicationModule {

  private final Context context;

  ApplicationModule(Context context) {
    this.context = context;
  }

  @Provides
  @Singleton
  @NonNull
  Context provideAppContext() {
    // Unwraps to the application context, so the singleton never keeps a passed-in activity alive.
    return context.getApplicationContext();
  }
}
