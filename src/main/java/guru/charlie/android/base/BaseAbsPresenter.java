package guru.charlie.android.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds the view between attachView and detachView; getView() is null while none is attached.
 */
public abstract class BaseAbsPresenter<V extends BaseView> implements BasePresenter<V> {

    @Nullable
    private V view;

    @Override
    public void attachView(@NonNull V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Nullable
    protected V getView() {
        return view;
    }
}
