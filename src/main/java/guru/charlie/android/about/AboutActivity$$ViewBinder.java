/*
 * Binds the activity's toolbar field: bind finds the view with the toolbar id in the given source,
 * casts it to Toolbar and stores it, and unbind sets the field back to null.
 */
package guru.charlie.android.about;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
