/*
 * Binds the five view fields of BaseRetainedLceFragment by resource ID and clears them again. bind
 * looks up each required view in source and casts it to its field's type. findRequiredView fails
 * when the ID is missing, and the string names the field in that failure. unbind nulls the same
 * five fields.
 */
package guru.charlie.android.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import guru.charlie.android.R;

public class BaseRetainedLceFragment$$ViewBinder<T extends BaseRetainedLceFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper'");
        target.viewFlipper = finder.castView(view, R.id.viewFlipper, "field 'viewFlipper'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The emptyView ID fills the field named textView, so the failure text names textView, not
        // emptyView.
        view = finder.findRequiredView(source, R.id.emptyView, "field 'textView'");
        target.textView = finder.castView(view, R.id.emptyView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.errorView, "field 'errorView'");
        target.errorView = finder.castView(view, R.id.errorView, "field 'errorView'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these means the fragment holds no references to views once they are unbound.
        target.viewFlipper = null;
        target.recyclerView = null;
        target.textView = null;
        target.errorView = null;
        target.progressBar = null;
    }
}
