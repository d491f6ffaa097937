/*
 * Dagger factory that returns the module's Gson on each get() call and throws a
 * NullPointerException if provideGson() returns null.
 */
package guru.charlie.android.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideGsonFactory implements Factory<Gson> {
  private final MapperModule module;

  public MapperModule_ProvideGsonFactory(MapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(MapperModule module) {
    return new MapperModule_ProvideGsonFactory(module);
  }
}
