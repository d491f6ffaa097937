/*
 * Drives the chat screen. On attach it may post a greeting message and opens a live, size-limited
 * query on ChatMessageDataStore, turning each result into a ListableData that carries the messages
 * and the diff commands from the shared DiffCommandsCalculator. Only the list-query subscription
 * is kept: detachView drops it and loadMoreData replaces it with a query whose limit is 15 larger.
 * Recording starts only from the NotRecording state, through RecordingStateManager and
 * ServiceStarter. View calls are skipped whenever no view is attached.
 */
package guru.charlie.android.chat;

import android.support.annotation.NonNull;

import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;

import guru.charlie.android.application.ServiceStarter;
import guru.charlie.android.base.BaseAbsPresenter;
import guru.charlie.android.charlie.Charlie;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.common.RecordingStateManager;
import guru.charlie.android.data.datastore.ChatMessageDataStore;
import guru.charlie.android.data.model.ChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.User;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.util.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Instant;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PerFragment
class ChatPresenter extends BaseAbsPresenter<ChatView> {

  private final ChatMessageDataStore chatMessageDataStore;
  private final ServiceStarter serviceStarter;
  private final RecordingStateManager recordingStateManager;
  private final DiffCommandsCalculator<Listable> diffCommandsCalculator;
  private final Charlie charlie;
  /**
   * Number of messages asked for; starts at MESSAGES_BATCH_SIZE and only grows, by 15 per
   * loadMoreData call, giving 15, 30, 45 and so on.
   */
  private int limit;
  private static final int MESSAGES_BATCH_SIZE = 15;
  /**
   * Handle to the current list query; getMessages overwrites it, so the old one has to be
   * unsubscribed first to stop it reaching the view.
   */
  private Subscription chatDataStoreSubscription;

  @Inject ChatPresenter(
      ChatMessageDataStore chatMessageDataStore,
      ServiceStarter serviceStarter,
      RecordingStateManager recordingStateManager,
      DiffCommandsCalculator<Listable> diffCommandsCalculator,
      Charlie charlie) {
    this.chatMessageDataStore = chatMessageDataStore;
    this.serviceStarter = serviceStarter;
    this.recordingStateManager = recordingStateManager;
    this.diffCommandsCalculator = diffCommandsCalculator;
    this.charlie = charlie;
    this.limit = MESSAGES_BATCH_SIZE;
  }

  @Override public void attachView(@NonNull ChatView view) {
    super.attachView(view);
    // Both calls start asynchronous work and return at once; the greeting check is not awaited
    // before the list query opens.
    sayHello();
    getMessages();
  }

  private void getMessages() {
    // Waits until the store has been quiet for 500 ms before passing on the latest list, so a
    // burst of updates costs one diff and one view update; the map below then runs on the io
    // scheduler debounce emits on, keeping the diff off the main thread.
    chatDataStoreSubscription = chatMessageDataStore.getMessages(limit)
        .debounce(500, TimeUnit.MILLISECONDS, Schedulers.io())
        .map(new Func1<List<ChatMessage>, ListableData>() {
          @Override
          public ListableData call(List<ChatMessage> chatMessages) {
            // The messages are copied into two separate ArrayList instances, one kept as the shown
            // data and one handed to the diff calculator.
            return ListableData.builder()
                .data(new ArrayList<Listable>(chatMessages))
                .adapterCommands(diffCommandsCalculator.diff(new ArrayList<Listable>(chatMessages)))
                .build();
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxUtils.DefaultSubscriber<ListableData>() {
          @Override public void onNext(ListableData listableData) {
            if (getView() != null) {
              // Resets the flag that loadMoreData set to true before re-querying.
              getView().setLoadingEnd(false);
              getView().setData(listableData);
              // An empty result shows the empty state, anything else the content.
              if (listableData.data().size() == 0) {
                getView().showEmpty();
              } else {
                getView().showContent();
              }
              // Fewer rows than asked for means the store ran out: with limit 30 and 22 messages
              // returned, hasMoreData becomes false, while exactly 30 keeps it true even if
              // nothing else exists.
              if (listableData.data().size() < limit) {
                getView().setHasMoreData(false);
              } else {
                getView().setHasMoreData(true);
              }
            }
          }
        });
  }

  /**
   * Send the message that Charlie welcomes the user or welcomes them back
   */
  private void sayHello() {
    // first() takes a single result; publish().autoConnect(2) waits until both branches below have
    // subscribed and then shares that one read between them, so the query runs once and at most
    // one greeting is sent. With fewer than two subscribers the read would never start.
    Observable<List<ChatMessage>> messages = chatMessageDataStore.getMessages(1)
        .first()
        .publish()
        .autoConnect(2);
    // On the first run, send a welcome message
    messages
        .filter(new Func1<List<ChatMessage>, Boolean>() {
          @Override
          public Boolean call(List<ChatMessage> chatMessages) {
            return chatMessages.size() == 0;
          }
        })
        .doOnNext(new Action1<List<ChatMessage>>() {
          @Override
          public void call(List<ChatMessage> chatMessages) {
            // Send a message from Charlie to the user that welcomes them
            chatMessageDataStore.insertNewTextMessage(charlie.firstMessage(), User.charlie());
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxUtils.DefaultSubscriber<List<ChatMessage>>());

    // Check to see if the last message was more than 24 hours ago. If so, send a "welcome
    // back" message.
    messages
        .filter(new Func1<List<ChatMessage>, Boolean>() {
          @Override
          public Boolean call(List<ChatMessage> chatMessages) {
            return chatMessages.size() > 0;
          }
        })
        .filter(new Func1<List<ChatMessage>, Boolean>() {
          // Runs only after the previous filter saw at least one message, so get(0) cannot fail;
          // index 0 is taken as the latest message, the only one when the limit is 1.
          @Override
          public Boolean call(List<ChatMessage> chatMessages) {
            // Has it been more than 24 hours since the last message?
            ChatMessage lastChatMessage = chatMessages.get(0);
            // The gap is compared to the millisecond, so 24h01m is more than 24 hours.
            return new Duration(new Instant(lastChatMessage.createdAt()),
                Instant.now()).isLongerThan(Duration.standardHours(24));
          }
        })
        .doOnNext(new Action1<List<ChatMessage>>() {
          @Override
          public void call(List<ChatMessage> chatMessages) {
            // Send a message from Charlie to the user that welcomes them back
            chatMessageDataStore.insertNewTextMessage(charlie.welcomeMessage(),
                User.charlie());
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxUtils.DefaultSubscriber<List<ChatMessage>>());
  }

  @Override public void detachView() {
    // Only the list query is tracked here; the two greeting subscriptions from sayHello are ended
    // by first() after one result.
    RxUtils.unSubscribe(chatDataStoreSubscription);
    super.detachView();
  }

  void startRecording() {
    // The state is read immediately when this method runs, not when the subscription starts.
    Observable.just(recordingStateManager.getState())
        .filter(new Func1<RecordingStateManager.State, Boolean>() {
          @Override
          public Boolean call(RecordingStateManager.State state) {
            // Any other state makes the call a no-op, so a second call while recording does not
            // start the service again.
            return state.equals(RecordingStateManager.State.NotRecording);
          }
        })
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxUtils.DefaultSubscriber<RecordingStateManager.State>() {
          @Override public void onNext(RecordingStateManager.State state) {
            // Marks the state Recording before asking for the service, so later calls are filtered
            // out.
            recordingStateManager.setRecordingState(RecordingStateManager.State.Recording);
            serviceStarter.startRecognitionService();
          }
        });
  }

  /**
   * Does nothing without a view; otherwise the old query is dropped before a new one opens, so two
   * live queries never feed the view at once.
   */
  void loadMoreData() {
    // Drop the current subscription and query again with a larger limit
    if (getView() != null) {
      getView().setLoadingEnd(true);
      RxUtils.unSubscribe(chatDataStoreSubscription);
      // For example a limit of 15 becomes 30, and the reopened query delivers the full larger
      // list, not only the new rows.
      limit = limit + MESSAGES_BATCH_SIZE;
      getMessages();
    }
  }
}
