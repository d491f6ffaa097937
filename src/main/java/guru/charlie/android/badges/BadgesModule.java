/*
 * Supplies the badges screen's list machinery: an item animator, a three-column grid layout
 * manager, an adapter command processor tied to the badges adapter, a diff calculator for Badge
 * lists, and a delegates manager holding the badge delegate. Methods marked PerFragment give one
 * instance per component. The layout manager is unscoped, so each request builds a new one.
 */
package guru.charlie.android.badges;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;
import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;
import com.hannesdorfmann.adaptercommands.command.ThreadSafeDiffCommandsCalculator;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.Provides;

import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.Listable;

import java.util.List;

@dagger.Module
class BadgesModule {

  // RecyclerView
  @NonNull
  @Provides @PerFragment
  RecyclerView.ItemAnimator provideAnimator() {
    return new DefaultItemAnimator();
  }

  // Layout manager
  @NonNull
  @Provides
  GridLayoutManager provideLayoutManager(Context context) {
    // The span count is 3, so badges are laid out three per row; for example, 9 badges fill 3
    // rows.
    return new GridLayoutManager(context, 3);
  }

  // Adapter command
  @Provides @PerFragment
  AdapterCommandProcessor provideAdapterCommandsProcessor(@NonNull BadgesAdapter badgesAdapter) {
    // The processor is bound to the badges adapter, so the commands it executes act on that
    // adapter.
    return new AdapterCommandProcessor(badgesAdapter);
  }

  // DiffCommandCalculator
  @Provides @PerFragment
  DiffCommandsCalculator<Badge> provideThreadSafeDiffCommandsCalculator(@NonNull BadgeItemChangeDetector badgeItemChangeDetector) {
    // The change detector lets the calculator tell a changed badge from an unchanged one.
    return new ThreadSafeDiffCommandsCalculator<>(true, badgeItemChangeDetector);
  }

  // AdapterDelegatesManager
  @Provides @PerFragment
  AdapterDelegatesManager<List<Listable>> provideAdapterDelegatesManager(@NonNull BadgeAdapterDelegate badgeAdapterDelegate) {
    final AdapterDelegatesManager<List<Listable>> adapterDelegatesManager = new AdapterDelegatesManager<>();
    // Only the badge delegate is registered, so Badge is the only item type this manager has a
    // delegate for.
    adapterDelegatesManager.addDelegate(badgeAdapterDelegate);
    return adapterDelegatesManager;
  }

}
