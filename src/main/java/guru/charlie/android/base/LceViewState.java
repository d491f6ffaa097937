package guru.charlie.android.base;

import android.support.annotation.Nullable;

import guru.charlie.android.common.PerFragment;

import javax.inject.Inject;

/**
 * Remembers the last loading, content, empty or error state shown, so that a rebuilt view can be
 * put back in it. Nothing is re-applied before a state was first shown.
 */
@PerFragment
public class LceViewState implements ViewState<LceView<?>> {

    private enum State { NONE, LOADING, CONTENT, EMPTY, ERROR }

    private State state = State.NONE;
    @Nullable
    private Throwable error;

    @Inject
    public LceViewState() {
    }

    public void showLoading() {
        state = State.LOADING;
    }

    public void showContent() {
        state = State.CONTENT;
    }

    public void showEmpty() {
        state = State.EMPTY;
    }

    public void showError(@Nullable Throwable error) {
        state = State.ERROR;
        this.error = error;
    }

    @Override
    public void applyViewState(LceView<?> view) {
        switch (state) {
            case LOADING:
                view.showLoading();
                break;
            case CONTENT:
                view.showContent();
                break;
            case EMPTY:
                view.showEmpty();
                break;
            case ERROR:
                view.showError(error);
                break;
            default:
                break;
        }
    }
}
