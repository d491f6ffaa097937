/*
 * Single-instance factory whose get returns a new LceViewState on every call, so any caching is up
 * to its wrappers.
 */
package guru.charlie.android.base;

import dagger.internal.Factory;

public enum LceViewState_Factory implements Factory<LceViewState> {
  INSTANCE;

  @Override
  public LceViewState get() {
    return new LceViewState();
  }

  public static Factory<LceViewState> create() {
    return INSTANCE;
  }
}
