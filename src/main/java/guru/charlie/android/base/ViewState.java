/*
 * Contract for stored state that can be applied back to a view of type V.
 */
package guru.charlie.android.base;

public interface ViewState<V extends BaseView> {

    void applyViewState(V view);

}
