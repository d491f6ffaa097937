/*
 * Holds process-wide PublishRelay channels for chat events. Each static accessor creates its relay
 * on first use and then keeps returning that same instance, so the code that emits and the code
 * that subscribes meet on one relay. The Integer relays carry an int value per event; the two Void
 * relays carry only the fact that the event happened.
 */
package guru.charlie.android.chat;

import com.jakewharton.rxrelay.PublishRelay;

public class ChatRelays {
  private static PublishRelay<Integer> releaseClickRelay;
  private static PublishRelay<Integer> releaseShareRelay;
  private static PublishRelay<Integer> artistClickRelay;
  private static PublishRelay<Integer> artistShareRelay;
  private static PublishRelay<Integer> badgeShareClickRelay;
  private static PublishRelay<Integer> trackShareClickRelay;
  private static PublishRelay<Integer> trackWatchOnYouTubeClickRelay;
  private static PublishRelay<Void> viewAllBadgesRelay;
  private static PublishRelay<Void> startRecordingRelay;

  /**
   * No instances; all access goes through the static methods.
   */
  private ChatRelays() {
  }

  static PublishRelay<Integer> trackWatchOnYouTubeClickRelay() {
    // The relay exists only after first access and lives in the static field from then on; as with
    // any PublishRelay, events emitted before a subscriber attaches are not replayed to it.
    if (trackWatchOnYouTubeClickRelay == null) {
      trackWatchOnYouTubeClickRelay = PublishRelay.create();
    }
    return trackWatchOnYouTubeClickRelay;
  }

  static PublishRelay<Integer> trackShareClickRelay() {
    if (trackShareClickRelay == null) {
      trackShareClickRelay = PublishRelay.create();
    }
    return trackShareClickRelay;
  }

  /**
   * Public, unlike the Integer accessors, so code outside this package can reach this relay and
   * startRecordingRelay.
   */
  public static PublishRelay<Void> viewAllBadgesRelay() {
    if (viewAllBadgesRelay == null) {
      viewAllBadgesRelay = PublishRelay.create();
    }
    return viewAllBadgesRelay;
  }

  static PublishRelay<Integer> badgeShareClickRelay() {
    if (badgeShareClickRelay == null) {
      badgeShareClickRelay = PublishRelay.create();
    }
    return badgeShareClickRelay;
  }

  /**
   * The accessor name differs from the field artistClickRelay; both refer to the same relay.
   */
  static PublishRelay<Integer> artistClickedRelay() {
    if (artistClickRelay == null) {
      artistClickRelay = PublishRelay.create();
    }
    return artistClickRelay;
  }

  static PublishRelay<Integer> artistShareRelay() {
    if (artistShareRelay == null) {
      artistShareRelay = PublishRelay.create();
    }
    return artistShareRelay;
  }

  public static PublishRelay<Void> startRecordingRelay() {
    if (startRecordingRelay == null) {
      startRecordingRelay = PublishRelay.create();
    }
    return startRecordingRelay;
  }

  static PublishRelay<Integer> releaseClickedRelay() {
    if (releaseClickRelay == null) {
      releaseClickRelay = PublishRelay.create();
    }
    return releaseClickRelay;
  }

  static PublishRelay<Integer> releaseShareRelay() {
    if (releaseShareRelay == null) {
      releaseShareRelay = PublishRelay.create();
    }
    return releaseShareRelay;
  }
}
