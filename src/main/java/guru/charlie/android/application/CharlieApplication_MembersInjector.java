/*
 * Dagger members injector for CharlieApplication: it holds one provider per @Inject field, and
 * injectMembers fills all five fields from them in one pass. The static inject methods each set a
 * single field from a given provider. The fields it writes are package-private, so this class must
 * stay in the same package as CharlieApplication.
 */
package guru.charlie.android.application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharlieApplication_MembersInjector implements MembersInjector<CharlieApplication> {
  private final Provider<TimberInitializer> timberInitializerProvider;
  private final Provider<FabricInitializer> fabricInitializerProvider;
  private final Provider<CalligraphyInitializer> calligraphyInitializerProvider;
  private final Provider<RealmInitializer> realmInitializerProvider;
  private final Provider<AdManager> adManagerProvider;

  public CharlieApplication_MembersInjector(Provider<TimberInitializer> timberInitializerProvider,
      Provider<FabricInitializer> fabricInitializerProvider,
      Provider<CalligraphyInitializer> calligraphyInitializerProvider,
      Provider<RealmInitializer> realmInitializerProvider,
      Provider<AdManager> adManagerProvider) {  
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later at get().
    assert timberInitializerProvider != null;
    this.timberInitializerProvider = timberInitializerProvider;
    assert fabricInitializerProvider != null;
    this.fabricInitializerProvider = fabricInitializerProvider;
    assert calligraphyInitializerProvider != null;
    this.calligraphyInitializerProvider = calligraphyInitializerProvider;
    assert realmInitializerProvider != null;
    this.realmInitializerProvider = realmInitializerProvider;
    assert adManagerProvider != null;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<CharlieApplication> create(Provider<TimberInitializer> timberInitializerProvider, Provider<FabricInitializer> fabricInitializerProvider, Provider<CalligraphyInitializer> calligraphyInitializerProvider, Provider<RealmInitializer> realmInitializerProvider, Provider<AdManager> adManagerProvider) {  
      return new CharlieApplication_MembersInjector(timberInitializerProvider, fabricInitializerProvider, calligraphyInitializerProvider, realmInitializerProvider, adManagerProvider);
  }

  @Override
  public void injectMembers(CharlieApplication instance) {  
    // Checked first so a null target fails with a clear message rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each field takes whatever its provider returns on this call; whether that is a shared or a
    // fresh object depends on the provider passed in.
    instance.timberInitializer = timberInitializerProvider.get();  
    instance.fabricInitializer = fabricInitializerProvider.get();  
    instance.calligraphyInitializer = calligraphyInitializerProvider.get();  
    instance.realmInitializer = realmInitializerProvider.get();  
    instance.adManager = adManagerProvider.get();
  }

  /**
   * Sets only this one field, calling get() once; the instance must not be null since nothing here
   * checks it.
   */
  public static void injectTimberInitializer(CharlieApplication instance, Provider<TimberInitializer> timberInitializerProvider) {
    instance.timberInitializer = timberInitializerProvider.get();
  }

  public static void injectFabricInitializer(CharlieApplication instance, Provider<FabricInitializer> fabricInitializerProvider) {
    instance.fabricInitializer = fabricInitializerProvider.get();
  }

  public static void injectCalligraphyInitializer(CharlieApplication instance, Provider<CalligraphyInitializer> calligraphyInitializerProvider) {
    instance.calligraphyInitializer = calligraphyInitializerProvider.get();
  }

  public static void injectRealmInitializer(CharlieApplication instance, Provider<RealmInitializer> realmInitializerProvider) {
    instance.realmInitializer = realmInitializerProvider.get();
  }

  public static void injectAdManager(CharlieApplication instance, Provider<AdManager> adManagerProvider) {
    instance.adManager = adManagerProvider.get();
  }
}
