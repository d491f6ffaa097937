/*
 * Immutable pairing of a uuid with a drawable resource id and a color resource id, which a Track
 * can carry as its defaultAlbumArt. The create method is its factory.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DefaultAlbumArt {

  @NonNull
  public abstract String uuid();

  @DrawableRes
  public abstract int artImage();

  @ColorRes
  public abstract int accentColor();

  /**
   * Passes the arguments to the constructor in the same order: uuid, then image, then color.
   */
  @NonNull
  public static DefaultAlbumArt create(
      @NonNull String uuid,
      @DrawableRes int artImage,
      @ColorRes int accentColor) {

    return new AutoValue_DefaultAlbumArt(uuid, artImage, accentColor);
  }
}
