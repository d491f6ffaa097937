/*
 * Creates BadgeAdapterDelegate instances for the dependency graph. get builds a delegate with its
 * no-argument constructor. It then passes the delegate through the members injector before
 * returning it, so any field injection is done before use.
 */
package guru.charlie.android.badges;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BadgeAdapterDelegate_Factory implements Factory<BadgeAdapterDelegate> {
  private final MembersInjector<BadgeAdapterDelegate> badgeAdapterDelegateMembersInjector;

  public BadgeAdapterDelegate_Factory(
      MembersInjector<BadgeAdapterDelegate> badgeAdapterDelegateMembersInjector) {
    // The assert checks only when assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert badgeAdapterDelegateMembersInjector != null;
    this.badgeAdapterDelegateMembersInjector = badgeAdapterDelegateMembersInjector;
  }

  @Override
  public BadgeAdapterDelegate get() {
    return MembersInjectors.injectMembers(
        badgeAdapterDelegateMembersInjector, new BadgeAdapterDelegate());
  }

  /**
   * Static shorthand that forwards the injector to the constructor.
   */
  public static Factory<BadgeAdapterDelegate> create(
      MembersInjector<BadgeAdapterDelegate> badgeAdapterDelegateMembersInjector) {
    return new BadgeAdapterDelegate_Factory(badgeAdapterDelegateMembersInjector);
  }
}
