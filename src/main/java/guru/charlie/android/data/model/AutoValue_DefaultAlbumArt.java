/*
 * Immutable value holding an id plus drawable and color resource ids, with value equality. equals
 * and hashCode use the same three fields in the same order, so equal instances hash alike.
 */
package guru.charlie.android.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

final class AutoValue_DefaultAlbumArt extends DefaultAlbumArt {

  private final String uuid;

  private final int artImage;

  private final int accentColor;

  AutoValue_DefaultAlbumArt(
      String uuid,
      int artImage,
      int accentColor) {
    // Only uuid is checked; the two ints cannot be null, and any value, including 0, is stored.
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.artImage = artImage;
    this.accentColor = accentColor;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @DrawableRes
  @Override
  public int artImage() {
    return artImage;
  }

  @ColorRes
  @Override
  public int accentColor() {
    return accentColor;
  }

  @Override
  public String toString() {
    return "DefaultAlbumArt{"
        + "uuid=" + uuid + ", "
        + "artImage=" + artImage + ", "
        + "accentColor=" + accentColor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the parent type and reading through its accessors lets any DefaultAlbumArt with
    // the same three values compare equal, not only instances of this class.
    if (o instanceof DefaultAlbumArt) {
      DefaultAlbumArt that = (DefaultAlbumArt) o;
      return (this.uuid.equals(that.uuid()))
           && (this.artImage == that.artImage())
           && (this.accentColor == that.accentColor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: h starts at 1 and becomes 1000003 after the first multiply, then is XORed with
    // uuid's hash. Each later field is mixed in after one more multiply, and int overflow simply
    // wraps.
    int h = 1;
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= artImage;
    h *= 1000003;
    h ^= accentColor;
    return h;
  }

}
