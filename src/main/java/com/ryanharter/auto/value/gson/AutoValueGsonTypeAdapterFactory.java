/*
 * Supplies Gson with type adapters for a fixed set of network response classes and their nested
 * types, asking each class for its own adapter. Gson calls create for each type it has to read or
 * write, and a null return sends it on to its other factories.
 */
package com.ryanharter.auto.value.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import guru.charlie.android.data.network.DiscogsArtist;
import guru.charlie.android.data.network.DiscogsArtistReleases;
import guru.charlie.android.data.network.DiscogsArtistSearchResult;
import guru.charlie.android.data.network.DiscogsRelease;
import guru.charlie.android.data.network.DiscogsResourceImage;
import guru.charlie.android.data.network.YouTubeVideoSearchResult;

public class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the erased raw class is tested, so the generic parameters of the requested type play no
    // part in the choice.
    Class<T> rawType = (Class) type.getRawType();

    // isAssignableFrom also matches subclasses, so a subclass of a listed type gets that type's
    // adapter. The checks run top to bottom and the first match wins.
    if (DiscogsArtist.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsArtist.typeAdapter(gson);
    }

    if (DiscogsArtistReleases.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsArtistReleases.typeAdapter(gson);
    }

    if (DiscogsArtistReleases.Release.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsArtistReleases.Release.typeAdapter(gson);
    }

    if (DiscogsArtistSearchResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsArtistSearchResult.typeAdapter(gson);
    }

    if (DiscogsArtistSearchResult.Result.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsArtistSearchResult.Result.typeAdapter(gson);
    }

    if (DiscogsRelease.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsRelease.typeAdapter(gson);
    }

    if (DiscogsResourceImage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) DiscogsResourceImage.typeAdapter(gson);
    }

    if (YouTubeVideoSearchResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) YouTubeVideoSearchResult.typeAdapter(gson);
    }

    if (YouTubeVideoSearchResult.VideoResult.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) YouTubeVideoSearchResult.VideoResult.typeAdapter(gson);
    }

    if (YouTubeVideoSearchResult.VideoId.class.isAssignableFrom(rawType)) {
      return (TypeAdapter) YouTubeVideoSearchResult.VideoId.typeAdapter(gson);
    }

    // Null means this factory does not handle the type, so Gson falls back to its built-in or
    // other registered factories.
    return null;
  }
}
