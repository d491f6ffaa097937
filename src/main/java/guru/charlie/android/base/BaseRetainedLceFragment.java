/*
 * Base fragment that shows one of four states, empty, error, content and loading, as children of a
 * ViewFlipper. Each show method switches the displayed child and records the same state in the
 * injected LceViewState. Subclasses handle setData and can override the empty message.
 */
package guru.charlie.android.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;

import guru.charlie.android.R;
import guru.charlie.android.util.ViewUtils;

import javax.inject.Inject;

public abstract class BaseRetainedLceFragment<M>
        extends BaseFragment
        implements LceView<M> {

    /**
     * These values are flipper child indexes, so the layout's children must stay in the order
     * empty, error, content, loading.
     */
    protected static final int EMPTY = 0;
    protected static final int ERROR = 1;
    protected static final int CONTENT = 2;
    protected static final int LOADING = 3;

    @Bind(R.id.viewFlipper)
    protected ViewFlipper viewFlipper;

    @Bind(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Bind(R.id.emptyView)
    protected TextView textView;

    @Bind(R.id.errorView)
    protected TextView errorView;

    @Bind(R.id.progressBar)
    protected ProgressBar progressBar;

    @Inject
    protected LceViewState lceViewState;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the progress bar's indeterminate drawable to the primary color.
        progressBar.setIndeterminateDrawable(ViewUtils.tintToColor(
                progressBar.getIndeterminateDrawable(),
                ContextCompat.getColor(getContext(), R.color.colorPrimary), false));
    }

    @Override
    protected boolean shouldRetainInstance() {
        return true;
    }

    @Override
    public void showError(@Nullable Throwable error) {
        String errorMessage = getError(error);
        // Keep the loaded content visible and only notify; otherwise switch to the error view
        if (viewFlipper.getDisplayedChild() == CONTENT) {
            showMessage(errorMessage);
        } else {
            errorView.setText(errorMessage);
            viewFlipper.setDisplayedChild(ERROR);
        }
        // The state is recorded in both branches, even when the content stays on screen and only a
        // message is shown.
        lceViewState.showError(error);
    }

    @Override
    public void showContent() {
        viewFlipper.setDisplayedChild(CONTENT);
        lceViewState.showContent();
    }

    @Override
    public void showEmpty() {
        // The text is set before switching, so the empty view never appears with old text.
        textView.setText(getEmptyText());
        viewFlipper.setDisplayedChild(EMPTY);
        lceViewState.showEmpty();
    }

    /**
     * Defaults to the no_items string; subclasses override this for their own empty message.
     */
    protected String getEmptyText() {
        return getString(R.string.no_items);
    }

    @Override
    public void showLoading() {
        viewFlipper.setDisplayedChild(LOADING);
        lceViewState.showLoading();
    }

}
