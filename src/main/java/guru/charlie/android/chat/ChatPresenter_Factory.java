/*
 * Builds ChatPresenter instances for Dagger. Each of the five constructor dependencies comes from
 * its own Provider and is resolved on every get() call; the new presenter is then passed through
 * the MembersInjector before being returned. Because get() always constructs, any scoping such as
 * @PerFragment has to come from the component that wraps this factory.
 */
package guru.charlie.android.chat;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.model.Listable;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Applied after construction; injectMembers returns the same instance it was given.
   */
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;
  private final Provider<ChatMessageDataStore> chatMessageDataStoreProvider;
  private final Provider<ServiceStarter> serviceStarterProvider;
  private final Provider<RecordingStateManager> recordingStateManagerProvider;
  private final Provider<DiffCommandsCalculator<Listable>> diffCommandsCalculatorProvider;
  private final Provider<Charlie> charlieProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<RecordingStateManager> recordingStateManagerProvider,
      Provider<DiffCommandsCalculator<Listable>> diffCommandsCalculatorProvider,
      Provider<Charlie> charlieProvider) {
    // These null checks run only with JVM assertions enabled; a null provider otherwise surfaces
    // as a NullPointerException on the first get().
    assert chatPresenterMembersInjector != null;
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    assert chatMessageDataStoreProvider != null;
    this.chatMessageDataStoreProvider = chatMessageDataStoreProvider;
    assert serviceStarterProvider != null;
    this.serviceStarterProvider = serviceStarterProvider;
    assert recordingStateManagerProvider != null;
    this.recordingStateManagerProvider = recordingStateManagerProvider;
    assert diffCommandsCalculatorProvider != null;
    this.diffCommandsCalculatorProvider = diffCommandsCalculatorProvider;
    assert charlieProvider != null;
    this.charlieProvider = charlieProvider;
  }

  @Override
  public ChatPresenter get() {
    // Java evaluates the arguments left to right, so chatMessageDataStoreProvider is asked first
    // and charlieProvider last, and a provider that throws stops construction before the rest run.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector,
        new ChatPresenter(
            chatMessageDataStoreProvider.get(),
            serviceStarterProvider.get(),
            recordingStateManagerProvider.get(),
            diffCommandsCalculatorProvider.get(),
            charlieProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as the Factory
   * interface.
   */
  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatMessageDataStore> chatMessageDataStoreProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<RecordingStateManager> recordingStateManagerProvider,
      Provider<DiffCommandsCalculator<Listable>> diffCommandsCalculatorProvider,
      Provider<Charlie> charlieProvider) {
    return new ChatPresenter_Factory(
        chatPresenterMembersInjector,
        chatMessageDataStoreProvider,
        serviceStarterProvider,
        recordingStateManagerProvider,
        diffCommandsCalculatorProvider,
        charlieProvider);
  }
}
