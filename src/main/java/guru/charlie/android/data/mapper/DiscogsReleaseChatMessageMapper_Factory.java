/*
 * Supplies DiscogsReleaseChatMessageMapper instances wired with a UserMapper taken from the
 * injected Provider.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscogsReleaseChatMessageMapper_Factory implements Factory<DiscogsReleaseChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public DiscogsReleaseChatMessageMapper_Factory(Provider<UserMapper> userMapperProvider) {  
    // Only enforced when the JVM runs with assertions enabled.
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override 
  /**
   * Creates an instance of {@code DiscogsReleaseChatMessageMapper}.
   */
  public DiscogsReleaseChatMessageMapper get() {  
    // Each call pulls a UserMapper from the provider at that moment and wraps it in a new mapper.
    return new DiscogsReleaseChatMessageMapper(userMapperProvider.get());
  }

  public static Factory<DiscogsReleaseChatMessageMapper> create(Provider<UserMapper> userMapperProvider) {  
    return new DiscogsReleaseChatMessageMapper_Factory(userMapperProvider);
  }
}
