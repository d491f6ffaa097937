package guru.charlie.android.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import guru.charlie.android.R;

/**
 * Fragment twin of BaseActivity. The @Bind views of a subclass are bound once its view exists and
 * unbound when the view goes.
 */
public class BaseFragment extends Fragment implements BaseView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(shouldRetainInstance());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Whether the instance is kept across configuration changes.
     */
    protected boolean shouldRetainInstance() {
        return false;
    }

    /**
     * A null error gives the localized unknown-error text. Otherwise getMessage() is returned, and
     * it may itself be null.
     */
    public String getError(@Nullable Throwable error) {
        return error == null ? getString(R.string.unknown_error) : error.getMessage();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
