/*
 * Answers the diffing step's question of whether a badge present in both the old and new lists has
 * changed, by deferring to Badge.hasChanged on the old item.
 */
package guru.charlie.android.badges;

import com.hannesdorfmann.adaptercommands.ItemChangedDetector;

import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.model.Badge;

import javax.inject.Inject;

@PerFragment
class BadgeItemChangeDetector implements ItemChangedDetector<Badge> {

  @Inject
  BadgeItemChangeDetector() {
  }

  @Override
  public boolean hasChanged(Badge oldItem, Badge newItem) {
    // Neither argument is checked, so a null oldItem throws here.
    return oldItem.hasChanged(newItem);
  }
}
