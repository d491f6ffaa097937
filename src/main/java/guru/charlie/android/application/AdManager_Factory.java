/*
 * Supplies AdManager objects for Dagger: each get() builds a new, uncached AdManager and runs the
 * members injector on it, so its injected fields are set before it is returned.
 */
package guru.charlie.android.application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdManager_Factory implements Factory<AdManager> {
  private final MembersInjector<AdManager> adManagerMembersInjector;

  public AdManager_Factory(MembersInjector<AdManager> adManagerMembersInjector) {  
    // Java assertions run only when enabled, so otherwise a null injector is stored here
    // unchecked.
    assert adManagerMembersInjector != null;
    this.adManagerMembersInjector = adManagerMembersInjector;
  }

  @Override
  public AdManager get() {  
    return MembersInjectors.injectMembers(adManagerMembersInjector, new AdManager());
  }

  public static Factory<AdManager> create(MembersInjector<AdManager> adManagerMembersInjector) {  
    return new AdManager_Factory(adManagerMembersInjector);
  }
}
