/*
 * Hands out typed Preference handles over one app-private SharedPreferences file named
 * charlie_shared_preferences, wrapped once in RxSharedPreferences when the instance is built. Each
 * accessor makes a handle for a fixed key, or for a key the caller supplies in the index case. A
 * handle's default value applies only while its key has never been written.
 */
package guru.charlie.android.data.preference;

import android.content.Context;
import android.support.annotation.NonNull;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

  private static final String HAS_SHARED_SONG = "has_shared_song";
  private static final String HAS_RATED = "has_rated";
  private static final String HAS_OPTED_OUT_RATING = "has_opted_out_rating";
  private static final String LAST_WON_BADGE_TIMESTAMP = "last_won_badge_timestamp";
  private static final String HAS_SHARED_ARTIST = "has_shared_artist";

  /**
   * Value returned by lastChosenIndexForArray while nothing is stored; -1 can never be a real list
   * position.
   */
  private static final int DEFAULT_INDEX = -1;

  private final RxSharedPreferences rxSharedPreferences;

  @Inject PreferencesHelper(Context context) {
    rxSharedPreferences = RxSharedPreferences.create(
        context.getSharedPreferences("charlie_shared_preferences", Context.MODE_PRIVATE));
  }

  /**
   * The caller's string is used as the key itself, so each array entry name gets its own stored
   * index and must not match one of the fixed keys above.
   */
  @NonNull
  public Preference<Integer> lastChosenIndexForArray(String arrayResourceEntryName) {
    return rxSharedPreferences.getInteger(arrayResourceEntryName, DEFAULT_INDEX);
  }

  @NonNull
  public Preference<Boolean> hasSharedSong() {
    return rxSharedPreferences.getBoolean(HAS_SHARED_SONG, false);
  }

  @NonNull
  public Preference<Boolean> hasRated() {
    return rxSharedPreferences.getBoolean(HAS_RATED, false);
  }

  @NonNull
  public Preference<Boolean> hasOptedOutOfRating() {
    return rxSharedPreferences.getBoolean(HAS_OPTED_OUT_RATING, false);
  }

  /**
   * Unlike the boolean flags, this default is null, so reading before any write gives null rather
   * than zero.
   */
  @NonNull
  public Preference<Long> lastWonBadgeTimeStamp() {
    return rxSharedPreferences.getLong(LAST_WON_BADGE_TIMESTAMP, null);
  }

  @NonNull
  public Preference<Boolean> hasSharedArtist() {
    return rxSharedPreferences.getBoolean(HAS_SHARED_ARTIST, false);
  }
}
