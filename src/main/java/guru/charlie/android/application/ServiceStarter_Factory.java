/*
 * Dagger factory for ServiceStarter that reads a Context from its provider on every get() call and
 * passes it to a new instance.
 */
package guru.charlie.android.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStarter_Factory implements Factory<ServiceStarter> {
  private final Provider<Context> contextProvider;

  public ServiceStarter_Factory(Provider<Context> contextProvider) {  
    // Guards against a null provider only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceStarter get() {  
    return new ServiceStarter(contextProvider.get());
  }

  public static Factory<ServiceStarter> create(Provider<Context> contextProvider) {  
    return new ServiceStarter_Factory(contextProvider);
  }
}
