/*
 * Wires the badges screen's object graph and injects it into BadgesFragment. initialize creates
 * one provider per dependency, and each provider is passed to the ones created after it. Most are
 * wrapped in DoubleCheck so one instance is shared for the life of this component. The layout
 * manager, badge data store and context providers are not wrapped: the last two ask the parent
 * ApplicationComponent on every request. Build it through Builder, which requires an
 * ApplicationComponent and creates a default BadgesModule when none is given.
 */
package guru.charlie.android.badges;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;
import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import guru.charlie.android.application.ApplicationComponent;
import guru.charlie.android.base.LceViewState;
import guru.charlie.android.base.LceViewState_Factory;
import guru.charlie.android.data.datastore.BadgeDataStore;
import guru.charlie.android.data.model.Badge;
import guru.charlie.android.data.model.Listable;

import java.util.List;

import javax.inject.Provider;

public final class DaggerBadgesComponent implements BadgesComponent {
  /**
   * Wrapped in DoubleCheck, so every fragment injected by this component gets the same
   * LceViewState.
   */
  private Provider<LceViewState> lceViewStateProvider;

  private Provider<BadgeAdapterDelegate> badgeAdapterDelegateProvider;

  private Provider<AdapterDelegatesManager<List<Listable>>>
      provideAdapterDelegatesManagerProvider;

  private Provider<BadgesAdapter> badgesAdapterProvider;

  private Provider<AdapterCommandProcessor> provideAdapterCommandsProcessorProvider;

  private Provider<BadgeItemChangeDetector> badgeItemChangeDetectorProvider;

  private Provider<DiffCommandsCalculator<Badge>> provideThreadSafeDiffCommandsCalculatorProvider;

  private Provider<BadgeDataStore> badgeDataStoreProvider;

  private Provider<BadgesPresenter> badgesPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private Provider<RecyclerView.ItemAnimator> provideAnimatorProvider;

  private MembersInjector<BadgesFragment> badgesFragmentMembersInjector;

  private DaggerBadgesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is read when it is passed to a later create call, so moving
   * a line above the provider it uses would pass null.
   */
  private void initialize(final Builder builder) {
    this.lceViewStateProvider =
        DoubleCheck.provider(LceViewState_Factory.create());
    this.badgeAdapterDelegateProvider =
        DoubleCheck.provider(
            BadgeAdapterDelegate_Factory.create(
                MembersInjectors.noOp()));
    // One chain runs delegate, then delegates manager, then adapter, then command processor.
    // Because each link is cached, the fragment and the command processor share a single adapter
    // instance.
    this.provideAdapterDelegatesManagerProvider =
        DoubleCheck.provider(
            BadgesModule_ProvideAdapterDelegatesManagerFactory.create(
                builder.badgesModule, badgeAdapterDelegateProvider));
    this.badgesAdapterProvider =
        DoubleCheck.provider(
            BadgesAdapter_Factory.create(
                MembersInjectors.noOp(),
                provideAdapterDelegatesManagerProvider));
    this.provideAdapterCommandsProcessorProvider =
        DoubleCheck.provider(
            BadgesModule_ProvideAdapterCommandsProcessorFactory.create(
                builder.badgesModule, badgesAdapterProvider));
    this.badgeItemChangeDetectorProvider =
        DoubleCheck.provider(BadgeItemChangeDetector_Factory.create());
    // The same cached calculator, built with the badge change detector, is handed to the presenter
    // below.
    this.provideThreadSafeDiffCommandsCalculatorProvider =
        DoubleCheck.provider(
            BadgesModule_ProvideThreadSafeDiffCommandsCalculatorFactory.create(
                builder.badgesModule, badgeItemChangeDetectorProvider));
    // Not cached: each get asks the application component again, and a null result makes
    // checkNotNull throw a NullPointerException with this message.
    this.badgeDataStoreProvider =
        new Factory<BadgeDataStore>() {
          // Reads the builder's component once, when initialize runs.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BadgeDataStore get() {
            return Preconditions.checkNotNull(
                applicationComponent.badgeDataStore(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached, so repeated injections through this component receive the same presenter and its
    // subscription state.
    this.badgesPresenterProvider =
        DoubleCheck.provider(
            BadgesPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideThreadSafeDiffCommandsCalculatorProvider,
                badgeDataStoreProvider));
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not wrapped in DoubleCheck, so each injection gets a new GridLayoutManager built from the
    // application context.
    this.provideLayoutManagerProvider =
        BadgesModule_ProvideLayoutManagerFactory.create(
            builder.badgesModule, contextProvider);
    this.provideAnimatorProvider =
        DoubleCheck.provider(
            BadgesModule_ProvideAnimatorFactory.create(builder.badgesModule));
    // Sets the six injected fields of BadgesFragment, including the LceViewState its base class
    // uses.
    this.badgesFragmentMembersInjector =
        BadgesFragment_MembersInjector.create(
            lceViewStateProvider,
            provideAdapterCommandsProcessorProvider,
            badgesAdapterProvider,
            badgesPresenterProvider,
            provideLayoutManagerProvider,
            provideAnimatorProvider);
  }

  @Override
  public void inject(BadgesFragment badgesFragment) {
    badgesFragmentMembersInjector.injectMembers(badgesFragment);
  }

  public static final class Builder {
    private BadgesModule badgesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public BadgesComponent build() {
      // A missing module is not an error; a default one is created.
      if (badgesModule == null) {
        this.badgesModule = new BadgesModule();
      }
      // The application component has no default; building without it throws IllegalStateException
      // naming the class.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBadgesComponent(this);
    }

    public Builder badgesModule(BadgesModule badgesModule) {
      // Null is rejected at the call, not at build time.
      this.badgesModule = Preconditions.checkNotNull(badgesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
