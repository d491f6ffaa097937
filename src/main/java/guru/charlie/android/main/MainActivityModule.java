/*
 * Supplies the activity-scoped pager adapter, built from the held activity's support fragment
 * manager and a Context taken from the graph.
 */
package guru.charlie.android.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import dagger.Provides;

import guru.charlie.android.common.PerActivity;

@dagger.Module
class MainActivityModule {

  /**
   * Used only to get its fragment manager when the adapter is built.
   */
  private final AppCompatActivity activity;

  MainActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Provides
  @PerActivity
  @NonNull
  MainPagerAdapter providePagerAdapter(Context context) {
    return new MainPagerAdapter(activity.getSupportFragmentManager(), context);
  }
}
