/*
 * Adds bottom space under the last row of a RecyclerView and leaves every other row to the default
 * offsets.
 */
package guru.charlie.android.tracks;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;

import javax.inject.Inject;

/**
 * Leaves room under the last track, so that the mic button does not cover it.
 */
@PerFragment
class TrackSpacesItemDecorator extends RecyclerView.ItemDecoration {

  @Inject TrackSpacesItemDecorator() {
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int itemPosition = parent.getChildAdapterPosition(view);

    // NO_POSITION gets the default offsets; with 5 items, position 4 gets the padding added to
    // whatever bottom offset outRect already holds.
    if (itemPosition != RecyclerView.NO_POSITION && itemPosition == parent.getAdapter().getItemCount() - 1) {
      outRect.bottom += parent.getContext().getResources().getDimensionPixelSize(R.dimen.list_fab_padding);
    } else {
      super.getItemOffsets(outRect, view, parent, state);
    }
  }
}
