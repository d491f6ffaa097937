/*
 * Shows the badges in a grid and connects them to their presenter. onCreate builds the component.
 * onViewCreated injects fields, applies the retained view state, configures the RecyclerView and
 * attaches the presenter. onDestroyView undoes the RecyclerView setup and detaches the presenter.
 * Data arrives through setData, which replaces the adapter's items and then applies the adapter
 * commands that came with the data.
 */
package guru.charlie.android.badges;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import guru.charlie.android.R;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.base.BaseRetainedLceFragment;
import guru.charlie.android.data.presentation.ListableData;

import javax.inject.Inject;

public class BadgesFragment extends BaseRetainedLceFragment<ListableData> implements BadgesView {

  private BadgesComponent badgesComponent;

  @Inject AdapterCommandProcessor adapterCommandProcessor;
  @Inject BadgesAdapter badgesAdapter;
  @Inject BadgesPresenter badgesPresenter;
  @Inject GridLayoutManager gridLayoutManager;
  @Inject RecyclerView.ItemAnimator itemAnimator;

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component lives as long as this fragment instance, so each recreated view is injected
    // from the same fragment-scoped graph.
    badgesComponent = DaggerBadgesComponent.builder()
        .applicationComponent(CharlieApplication.getApplicationComponent(getContext()))
        .build();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.lce_view, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setPadding();

    // Injection must come before the lines below, which use the injected fields. lceViewState is
    // also filled by this call.
    badgesComponent.inject(this);

    // apply the retained ViewState to this view.
    lceViewState.applyViewState(this);

    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setItemAnimator(itemAnimator);
    recyclerView.setAdapter(badgesAdapter);
    // The presenter is attached last, after the adapter is in place, so any data it delivers has
    // somewhere to go.
    badgesPresenter.attachView(this);
  }

  /**
   * Uses the activity horizontal margin on the left and right and the badges vertical margin on
   * the top and bottom.
   */
  private void setPadding() {
    final int horizontalMargin =
        getContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
    final int verticalMargin =
        getContext().getResources().getDimensionPixelSize(R.dimen.badges_vertical_margin);
    recyclerView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
  }

  @Override
  public void onDestroyView() {
    // Clearing the layout manager and adapter means the view being destroyed no longer holds them,
    // so they can be set on the next RecyclerView.
    recyclerView.setLayoutManager(null);
    recyclerView.setAdapter(null);
    badgesPresenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void setData(@NonNull final ListableData data) {
    // Items are replaced before the commands run so the notifications refer to the new list.
    badgesAdapter.setItems(data.data());
    adapterCommandProcessor.execute(data.adapterCommands());
  }
}
