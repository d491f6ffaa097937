/*
 * Sets the injected LceViewState field of a BaseRetainedLceFragment from a provider. injectMembers
 * rejects a null instance and takes a value from the provider on each call; whether that is a new
 * object depends on the provider. injectLceViewState does the same assignment without the null
 * check.
 */
package guru.charlie.android.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRetainedLceFragment_MembersInjector<M>
    implements MembersInjector<BaseRetainedLceFragment<M>> {
  private final Provider<LceViewState> lceViewStateProvider;

  public BaseRetainedLceFragment_MembersInjector(
      Provider<LceViewState> lceViewStateProvider) {
    assert lceViewStateProvider != null;
    this.lceViewStateProvider = lceViewStateProvider;
  }

  public static <M> MembersInjector<BaseRetainedLceFragment<M>> create(
      Provider<LceViewState> lceViewStateProvider) {
    return new BaseRetainedLceFragment_MembersInjector<M>(lceViewStateProvider);
  }

  @Override
  public void injectMembers(BaseRetainedLceFragment<M> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lceViewState = lceViewStateProvider.get();
  }

  public static <M> void injectLceViewState(
      BaseRetainedLceFragment<M> instance, Provider<LceViewState> lceViewStateProvider) {
    instance.lceViewState = lceViewStateProvider.get();
  }
}
