/*
 * Binds the loading row's progress bar and text view by id for LoadItemViewHolder. It fails with a
 * message naming the field if either view is absent or of the wrong type.
 */
package guru.charlie.android.common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class LoadItemViewHolder$$ViewBinder<T extends guru.charlie.android.common.LoadItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_progress_bar, "field 'loadingProgressBar'");
    target.loadingProgressBar = (ProgressBar) finder.castView(view, R.id.loading_progress_bar, "field 'loadingProgressBar'");
    view = finder.findRequiredView(source, R.id.loading_text, "field 'loadingText'");
    target.loadingText = (TextView) finder.castView(view, R.id.loading_text, "field 'loadingText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the holder's references to its views.
    target.loadingProgressBar = null;
    target.loadingText = null;
  }
}
