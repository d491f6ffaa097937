package guru.charlie.android.data.model;

import android.support.annotation.Nullable;

/**
 * LoadItem keeps identity equality, so no equals or hashCode is generated here.
 */
final class AutoValue_LoadItem extends LoadItem {

  private final String loadingPrompt;

  AutoValue_LoadItem(
      String loadingPrompt) {
    this.loadingPrompt = loadingPrompt;
  }

  @Nullable
  @Override
  public String loadingPrompt() {
    return loadingPrompt;
  }

  @Override
  public String toString() {
    return "LoadItem{"
        + "loadingPrompt=" + loadingPrompt
        + "}";
  }

}
