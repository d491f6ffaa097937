/*
 * Supplies a Gson JsonParser by delegating each get() call to the held MapperModule's
 * provideJsonParser, and rejects a null result.
 */
package guru.charlie.android.data.mapper;

import com.google.gson.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideJsonParserFactory implements Factory<JsonParser> {
  private final MapperModule module;

  public MapperModule_ProvideJsonParserFactory(MapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonParser get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonParser> create(MapperModule module) {
    return new MapperModule_ProvideJsonParserFactory(module);
  }
}
