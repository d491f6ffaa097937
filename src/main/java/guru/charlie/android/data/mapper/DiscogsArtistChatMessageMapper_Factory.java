/*
 * Supplies DiscogsArtistChatMessageMapper instances, pulling a UserMapper from the given Provider
 * each time get is called.
 */
package guru.charlie.android.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscogsArtistChatMessageMapper_Factory implements Factory<DiscogsArtistChatMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public DiscogsArtistChatMessageMapper_Factory(Provider<UserMapper> userMapperProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override 
  public DiscogsArtistChatMessageMapper get() {  
    // Builds a new mapper on every call; the factory keeps no instance of its own.
    return new DiscogsArtistChatMessageMapper(userMapperProvider.get());
  }

  public static Factory<DiscogsArtistChatMessageMapper> create(Provider<UserMapper> userMapperProvider) {  
    return new DiscogsArtistChatMessageMapper_Factory(userMapperProvider);
  }
}
