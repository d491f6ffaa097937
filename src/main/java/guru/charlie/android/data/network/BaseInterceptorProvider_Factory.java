/*
 * Single enum instance Dagger uses to build BaseInterceptorProvider; every get call constructs a
 * new object, and the factory keeps none.
 */
package guru.charlie.android.data.network;

import dagger.internal.Factory;

public enum BaseInterceptorProvider_Factory implements Factory<BaseInterceptorProvider> {
  INSTANCE;

  @Override
  public BaseInterceptorProvider get() {  
    return new BaseInterceptorProvider();
  }

  public static Factory<BaseInterceptorProvider> create() {
    return INSTANCE;
  }
}
