/*
 * Converts default album art in both directions between its model form and its stored form, using
 * the Context each way. The model form holds drawable and color resource ids, and the stored form
 * holds their resource entry names. Both single-item methods return null for null input, and the
 * list method drops any element that maps to null.
 */
package guru.charlie.android.data.mapper;

import android.content.Context;
import android.support.annotation.Nullable;

import guru.charlie.android.data.model.DefaultAlbumArt;
import guru.charlie.android.data.realm.RealmDefaultAlbumArt;
import guru.charlie.android.util.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultAlbumArtMapper {

  private final Context context;

  @Inject
  DefaultAlbumArtMapper(Context context) {
    this.context = context;
  }

  /**
   * Model to stored form: the uuid is copied, and the image and accent ids become entry names.
   */
  @Nullable
  public RealmDefaultAlbumArt map(@Nullable DefaultAlbumArt defaultAlbumArt) {
    RealmDefaultAlbumArt albumArtImage = null;

    if (defaultAlbumArt != null) {
      albumArtImage = new RealmDefaultAlbumArt();
      albumArtImage.setUuid(defaultAlbumArt.uuid());
      albumArtImage
          .setAlbumArtImageStringResource(ContextUtils.getDrawableEntryNameFromResourceId(context,
              defaultAlbumArt.artImage()));
      albumArtImage.setAlbumArtBackgroundStringResource(
          ContextUtils.getColorEntryNameFromResourceId(context, defaultAlbumArt.accentColor()));
    }

    return albumArtImage;
  }

  /**
   * Elements are mapped with the single-item overload and kept in order. A null element in the
   * input is skipped instead of added, so the output can be shorter than the input.
   */
  public List<DefaultAlbumArt> map(List<RealmDefaultAlbumArt> realmDefaultAlbumArts) {
    List<DefaultAlbumArt> defaultAlbumArts = new ArrayList<>();

    for (RealmDefaultAlbumArt realmDefaultAlbumArt : realmDefaultAlbumArts) {
      DefaultAlbumArt defaultAlbumArt = map(realmDefaultAlbumArt);

      if (defaultAlbumArt != null) {
        defaultAlbumArts.add(defaultAlbumArt);
      }
    }

    return defaultAlbumArts;
  }

  @Nullable
  public DefaultAlbumArt map(@Nullable RealmDefaultAlbumArt realmDefaultAlbumArt) {
    DefaultAlbumArt defaultAlbumArt = null;

    if (realmDefaultAlbumArt != null) {
      int resourceId = ContextUtils.getDrawableResourceIdFromEntryName(context,
          realmDefaultAlbumArt.getAlbumArtImageStringResource());
      int accentColor = ContextUtils.getColorResourceIdFromResourceEntryName(context,
          realmDefaultAlbumArt.getAlbumArtBackgroundStringResource());

      defaultAlbumArt = DefaultAlbumArt.create(realmDefaultAlbumArt.getUuid(),
          resourceId, accentColor);
    }

    return defaultAlbumArt;
  }
}
