/*
 * Presenter contract: attachView hands a view over, detachView releases it.
 */
package guru.charlie.android.base;

import android.support.annotation.NonNull;

public interface BasePresenter<V extends BaseView> {
    void attachView(@NonNull V view);

    void detachView();
}
