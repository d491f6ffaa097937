/*
 * Fills the eight dependency fields of a RecognitionService by assigning each one the value
 * returned by its matching Provider. A caller first builds one injector through create or the
 * constructor, which only store the providers, and then calls injectMembers on each service
 * instance; no provider is queried until that call. The static inject methods each set a single
 * field from a provider passed in at call time, without using the stored providers and without a
 * null check. Because every field is assigned directly, those fields in RecognitionService must be
 * visible to this package.
 */
package guru.charlie.android.recognition;

import dagger.MembersInjector;

import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.datastore.DiscogsDataStore;
import guru.charlie.android.data.datastore.OnGoingVisualizerMessageDataStore;
import guru.charlie.android.data.datastore.TrackDataStore;
import guru.charlie.android.data.datastore.YouTubeLinkDataStore;
import guru.charlie.android.util.ChoosingEngine;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RecognitionService_MembersInjector implements MembersInjector<RecognitionService> {
  /**
   * Each provider is kept for the life of the injector and queried again on every injection, so
   * whether two services share one object depends on the provider, not on this class.
   */
  private final Provider<Charlie> charlieProvider;

  private final Provider<ChatMessageDataStore> chatMessageDataStoreProvider;

  private final Provider<TrackDataStore> trackDataStoreProvider;

  private final Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider;

  private final Provider<RecordingStateManager> recordingStateManagerProvider;

  private final Provider<ChoosingEngine> choosingEngineProvider;

  private final Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider;

  private final Provider<DiscogsDataStore> discogsDataStoreProvider;

  public RecognitionService_MembersInjector(
      Provider<Charlie> charlieProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider,
      Provider<RecordingStateManager> recordingStateManagerProvider,
      Provider<ChoosingEngine> choosingEngineProvider,
      Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and only fails later, with a NullPointerException inside injectMembers.
    assert charlieProvider != null;
    this.charlieProvider = charlieProvider;
    assert chatMessageDataStoreProvider != null;
    this.chatMessageDataStoreProvider = chatMessageDataStoreProvider;
    assert trackDataStoreProvider != null;
    this.trackDataStoreProvider = trackDataStoreProvider;
    assert youTubeLinkDataStoreProvider != null;
    this.youTubeLinkDataStoreProvider = youTubeLinkDataStoreProvider;
    assert recordingStateManagerProvider != null;
    this.recordingStateManagerProvider = recordingStateManagerProvider;
    assert choosingEngineProvider != null;
    this.choosingEngineProvider = choosingEngineProvider;
    assert onGoingVisualizerMessageDataStoreProvider != null;
    this.onGoingVisualizerMessageDataStoreProvider = onGoingVisualizerMessageDataStoreProvider;
    assert discogsDataStoreProvider != null;
    this.discogsDataStoreProvider = discogsDataStoreProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged; the argument order must match the
   * constructor's, and since every Provider element type differs, a swapped argument fails to
   * compile.
   */
  public static MembersInjector<RecognitionService> create(
      Provider<Charlie> charlieProvider,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<TrackDataStore> trackDataStoreProvider,
      Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider,
      Provider<RecordingStateManager> recordingStateManagerProvider,
      Provider<ChoosingEngine> choosingEngineProvider,
      Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider,
      Provider<DiscogsDataStore> discogsDataStoreProvider) {
    return new RecognitionService_MembersInjector(
        charlieProvider,
        chatMessageDataStoreProvider,
        trackDataStoreProvider,
        youTubeLinkDataStoreProvider,
        recordingStateManagerProvider,
        choosingEngineProvider,
        onGoingVisualizerMessageDataStoreProvider,
        discogsDataStoreProvider);
  }

  @Override
  public void injectMembers(RecognitionService instance) {
    // Unlike the assertions, this check is always active, so a null service is rejected before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order with one get call each; if a provider throws, the fields
    // before it stay assigned and the rest keep their previous values.
    instance.charlie = charlieProvider.get();
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
    instance.trackDataStore = trackDataStoreProvider.get();
    instance.youTubeLinkDataStore = youTubeLinkDataStoreProvider.get();
    instance.recordingStateManager = recordingStateManagerProvider.get();
    instance.choosingEngine = choosingEngineProvider.get();
    instance.onGoingVisualizerMessageDataStore = onGoingVisualizerMessageDataStoreProvider.get();
    instance.discogsDataStore = discogsDataStoreProvider.get();
  }

  /**
   * Sets only this one field; a null instance or a null provider causes a NullPointerException,
   * since there is no explicit check here.
   */
  public static void injectCharlie(RecognitionService instance, Provider<Charlie> charlieProvider) {
    instance.charlie = charlieProvider.get();
  }

  public static void injectChatMessageDataStore(
      RecognitionService instance, Provider<ChatMessageDataStore> chatMessageDataStoreProvider) {
    instance.chatMessageDataStore = chatMessageDataStoreProvider.get();
  }

  public static void injectTrackDataStore(
      RecognitionService instance, Provider<TrackDataStore> trackDataStoreProvider) {
    instance.trackDataStore = trackDataStoreProvider.get();
  }

  public static void injectYouTubeLinkDataStore(
      RecognitionService instance, Provider<YouTubeLinkDataStore> youTubeLinkDataStoreProvider) {
    instance.youTubeLinkDataStore = youTubeLinkDataStoreProvider.get();
  }

  public static void injectRecordingStateManager(
      RecognitionService instance, Provider<RecordingStateManager> recordingStateManagerProvider) {
    instance.recordingStateManager = recordingStateManagerProvider.get();
  }

  public static void injectChoosingEngine(
      RecognitionService instance, Provider<ChoosingEngine> choosingEngineProvider) {
    instance.choosingEngine = choosingEngineProvider.get();
  }

  public static void injectOnGoingVisualizerMessageDataStore(
      RecognitionService instance,
      Provider<OnGoingVisualizerMessageDataStore> onGoingVisualizerMessageDataStoreProvider) {
    instance.onGoingVisualizerMessageDataStore = onGoingVisualizerMessageDataStoreProvider.get();
  }

  /**
   * Last of the single-field setters; calling all eight static setters gives the same result as
   * injectMembers, except for its null-instance check.
   */
  public static void injectDiscogsDataStore(
      RecognitionService instance, Provider<DiscogsDataStore> discogsDataStoreProvider) {
    instance.discogsDataStore = discogsDataStoreProvider.get();
  }
}
