/*
 * Dagger factory for RealmInitializer that pairs construction with a members injector, so any
 * injected members are filled before the instance is handed out.
 */
package guru.charlie.android.application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RealmInitializer_Factory implements Factory<RealmInitializer> {
  private final MembersInjector<RealmInitializer> realmInitializerMembersInjector;

  public RealmInitializer_Factory(MembersInjector<RealmInitializer> realmInitializerMembersInjector) {  
    assert realmInitializerMembersInjector != null;
    this.realmInitializerMembersInjector = realmInitializerMembersInjector;
  }

  @Override
  public RealmInitializer get() {  
    // Creates a new instance on each call and returns it once the injector has run; the
    // constructor itself takes no arguments.
    return MembersInjectors.injectMembers(realmInitializerMembersInjector, new RealmInitializer());
  }

  public static Factory<RealmInitializer> create(MembersInjector<RealmInitializer> realmInitializerMembersInjector) {  
    return new RealmInitializer_Factory(realmInitializerMembersInjector);
  }
}
