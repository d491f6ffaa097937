/*
 * View contract for loading, content, error and empty states; setData hands over the model of type
 * M.
 */
package guru.charlie.android.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface LceView<M> extends BaseView {

    void setData(@NonNull M data);

    void showContent();

    void showError(@Nullable Throwable error);

    void showEmpty();

    void showLoading();
}
