/*
 * Shows the chat as a scrolling list. onCreate builds a Dagger component; onViewCreated injects
 * collaborators from it, restores the saved loading, content or error state, wires the
 * RecyclerView and attaches two presenters. Presenters push content back through the two setData
 * overloads, and the load-more listener reads paging state through the count and flag methods,
 * each of which delegates to the adapter or layout manager. Item clicks arrive as adapter
 * positions on ChatRelays streams, are moved to the main thread, and are handled by the Action1
 * fields, which look the item up and open or share it. onDestroyView undoes the wiring in roughly
 * reverse order.
 */
package guru.charlie.android.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;

import guru.charlie.android.R;
import guru.charlie.android.application.CharlieApplication;
import guru.charlie.android.base.BaseRetainedLceFragment;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.MicFabScrollListener;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.model.BadgeChatMessage;
import guru.charlie.android.data.model.DiscogsArtistChatMessage;
import guru.charlie.android.data.model.DiscogsReleaseChatMessage;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.TrackChatMessage;
import guru.charlie.android.data.presentation.ListableData;
import guru.charlie.android.util.ContentSharer;
import guru.charlie.android.util.IntentUtils;
import guru.charlie.android.util.RxUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ChatFragment extends BaseRetainedLceFragment<ListableData> implements ChatView, SoundVisualizerView {
    @Inject ChatAdapter chatAdapter;
    @Inject ChatPresenter chatPresenter;
    @Inject LinearLayoutManager layoutManager;
    @Inject MicFabScrollListener fabScrollListener;
    @Inject ChatSpacesDecoration chatSpacesDecoration;
    @Inject AdapterCommandProcessor adapterCommandProcessor;
    @Inject RecyclerView.ItemAnimator itemAnimator;
    @Inject ScrollToFirstItemAdapterDataObserver scrollToFirstItemAdapterDataObserver;
    @Inject LoadMoreScrollListener loadMoreScrollListener;
    @Inject SoundVisualizerPresenter soundVisualizerPresenter;
    @Inject ContentSharer contentSharer;

    /**
     * Built once per fragment instance in onCreate; onViewCreated injects from it each time a view
     * is created.
     */
    private ChatComponent chatComponent;
    /**
     * Created together with the fragment; it collects the relay subscriptions made in
     * onViewCreated and is handed to RxUtils.clearSubscriptions in onDestroyView.
     */
    private CompositeSubscription relaySubscriptions = Subscriptions.from();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The module receives this fragment, and the application component is looked up through
        // getContext, which is non-null here because onCreate runs after the fragment is attached.
        chatComponent = DaggerChatComponent.builder()
            .applicationComponent(CharlieApplication.getApplicationComponent(getContext()))
            .chatModule(new ChatModule(this))
            .build();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.lce_view, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPadding();
        // inject also sets lceViewState through the base class injector, so applyViewState has to
        // run after this line.
        chatComponent.inject(this);
        lceViewState.applyViewState(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(chatSpacesDecoration);
        recyclerView.addOnScrollListener(fabScrollListener);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addOnScrollListener(loadMoreScrollListener);
        // The observer is registered on the adapter and then given the RecyclerView it scrolls;
        // onDestroyView removes both in the mirrored order.
        chatAdapter.registerAdapterDataObserver(scrollToFirstItemAdapterDataObserver);
        scrollToFirstItemAdapterDataObserver.attachRecyclerView(recyclerView);
        // The listener receives this fragment as its view, so it reaches paging state only through
        // the methods further down.
        loadMoreScrollListener.attachView(this);
        // Presenters are attached only once the list is fully wired, so any data they push from
        // attachView lands in a configured adapter.
        chatPresenter.attachView(this);
        soundVisualizerPresenter.attachView(this);
        // Each relay is observed on the main thread because the actions read adapter data and
        // start activities, both of which belong on the UI thread.
        relaySubscriptions.add(
            ChatRelays.trackWatchOnYouTubeClickRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackWatchOnYouTubeAction));
        relaySubscriptions.add(
            ChatRelays.trackShareClickRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareTrackAction));
        relaySubscriptions.add(
            ChatRelays.startRecordingRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(startRecordingAction));
        relaySubscriptions.add(
                ChatRelays.badgeShareClickRelay()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shareBadgeAction));
        relaySubscriptions.add(
                ChatRelays.artistShareRelay()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shareArtistProfileAction));
        relaySubscriptions.add(
                ChatRelays.artistClickedRelay()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(openArtistProfileLinkAction));
        relaySubscriptions.add(
                ChatRelays.releaseClickedRelay()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(openReleaseLinkAction));
        relaySubscriptions.add(
                ChatRelays.releaseShareRelay()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shareReleaseAction));
    }

    @Override protected String getEmptyText() {
        return getString(R.string.no_chat_messages);
    }

    /**
     * The list is replaced first and the adapter commands run afterwards, so the commands act on
     * an adapter that already holds the new items.
     */
    @Override public void setData(@NonNull ListableData listableData) {
        chatAdapter.setData(listableData.data());
        adapterCommandProcessor.execute(listableData.adapterCommands());
    }

    /**
     * The message may be null; it is passed to the adapter unchanged.
     */
    @Override public void setData(@Nullable SoundVisualizerChatMessage soundVisualizerChatMessage) {
        chatAdapter.setData(soundVisualizerChatMessage);
    }

    /**
     * Relay subscriptions are released first so no click action runs while the list is being taken
     * apart; the presenters are detached last, just before the base class finishes.
     */
    @Override public void onDestroyView() {
        RxUtils.clearSubscriptions(relaySubscriptions);
        loadMoreScrollListener.detachView();
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
        recyclerView.removeOnScrollListener(fabScrollListener);
        recyclerView.removeItemDecoration(chatSpacesDecoration);
        scrollToFirstItemAdapterDataObserver.detachRecyclerView();
        chatAdapter.unregisterAdapterDataObserver(scrollToFirstItemAdapterDataObserver);
        // A null adapter detaches the current one from the RecyclerView, so the injected adapter
        // no longer refers to the destroyed view.
        recyclerView.setAdapter(null);
        chatPresenter.detachView();
        soundVisualizerPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * The paging callbacks keep no state of their own: the flags live in the adapter and the
     * position comes from the layout manager.
     */
    @Override public void loadMoreData() {
        chatPresenter.loadMoreData();
    }

    @Override public int currentContentCount() {
        return chatAdapter.getItemCount();
    }

    @Override public int lastVisibleItemPosition() {
        // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is laid
        // out, for example before the first layout pass.
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override public boolean isLoadingEnd() {
        return chatAdapter.isLoadingEnd();
    }

    @Override public boolean hasMoreData() {
        return chatAdapter.hasMoreData();
    }

    @Override public void setLoadingEnd(boolean loadingEnd) {
        chatAdapter.setLoadingEnd(loadingEnd);
    }

    @Override public void setHasMoreData(boolean hasMoreData) {
        chatAdapter.setHasMoreData(hasMoreData);
    }

    /**
     * Adds activity_horizontal_margin to the existing side padding and forces top and bottom to
     * zero; with 0px sides and a 16px margin both sides become 16px, and calling it twice on the
     * same view would give 32px.
     */
    private void setPadding() {
        int extraSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        recyclerView.setPadding(
            recyclerView.getPaddingLeft() + extraSpacing, 0,
            recyclerView.getPaddingRight() + extraSpacing, 0);
    }

    /**
     * Each position-based action ignores NO_POSITION (-1), and its instanceof test skips positions
     * that hold another message type. This one opens the track's YouTube link only when the link
     * is neither null nor empty.
     */
    private final Action1<Integer> trackWatchOnYouTubeAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if(listableItem instanceof TrackChatMessage) {
                    String youtubeLink = ((TrackChatMessage) listableItem).youtubeLink();
                    if (!TextUtils.isEmpty(youtubeLink)) {
                        startActivity(IntentUtils.webLinkIntent(youtubeLink));
                    }
                }
            }
        }
    };

    /**
     * Shares the track name, artist and YouTube link; unlike the watch action, it passes an empty
     * link on as it is.
     */
    private final Action1<Integer> shareTrackAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if (listableItem instanceof TrackChatMessage) {
                    TrackChatMessage trackChatMessage = (TrackChatMessage) listableItem;
                    contentSharer.shareTrack(
                            getActivity(),
                            trackChatMessage.trackName(),
                            trackChatMessage.artistName(),
                            trackChatMessage.youtubeLink());
                }
            }
        }
    };

    /**
     * Shares the badge title together with its image resource id.
     */
    private final Action1<Integer> shareBadgeAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if(listableItem instanceof BadgeChatMessage) {
                    BadgeChatMessage badgeChatMessage = (BadgeChatMessage) listableItem;
                    contentSharer.shareBadge(
                            getActivity(),
                            badgeChatMessage.badgeTitle(),
                            badgeChatMessage.badgeImageRes());
                }
            }
        }
    };

    /**
     * Shares the artist name and link of a Discogs artist message.
     */
    private final Action1<Integer> shareArtistProfileAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if (listableItem instanceof DiscogsArtistChatMessage) {
                    DiscogsArtistChatMessage discogsArtistChatMessage = (DiscogsArtistChatMessage) listableItem;
                    contentSharer.shareArtistProfile(getActivity(),
                            discogsArtistChatMessage.artistName(),
                            discogsArtistChatMessage.artistLink());
                }
            }
        }
    };

    /**
     * Opens the artist link in a web intent; unlike the YouTube action, it applies no emptiness
     * check first.
     */
    private final Action1<Integer> openArtistProfileLinkAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listable = chatAdapter.getData().get(position);
                if(listable instanceof DiscogsArtistChatMessage) {
                    DiscogsArtistChatMessage discogsArtistChatMessage = (DiscogsArtistChatMessage) listable;
                    startActivity(IntentUtils.webLinkIntent(discogsArtistChatMessage.artistLink()));
                }
            }
        }
    };

    /**
     * Opens a Discogs release link the same way the artist action opens an artist link.
     */
    private final Action1<Integer> openReleaseLinkAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if (listableItem instanceof DiscogsReleaseChatMessage) {
                    DiscogsReleaseChatMessage discogsReleaseChatMessage = (DiscogsReleaseChatMessage) listableItem;
                    startActivity(IntentUtils.webLinkIntent(discogsReleaseChatMessage.releaseLink()));
                }
            }
        }
    };

    /**
     * Shares a release's name and link.
     */
    private final Action1<Integer> shareReleaseAction = new Action1<Integer>() {
        @Override public void call(Integer position) {
            if (position != RecyclerView.NO_POSITION) {
                Listable listableItem = chatAdapter.getData().get(position);
                if (listableItem instanceof DiscogsReleaseChatMessage) {
                    DiscogsReleaseChatMessage discogsReleaseChatMessage = (DiscogsReleaseChatMessage) listableItem;
                    contentSharer.shareRelease(getActivity(),
                            discogsReleaseChatMessage.releaseName(),
                            discogsReleaseChatMessage.releaseLink());
                }
            }
        }
    };

    /**
     * Carries no position. The null check skips the call when the relay fires before onViewCreated
     * has injected chatPresenter.
     */
    private final Action1<Void> startRecordingAction = new Action1<Void>() {
        @Override public void call(Void aVoid) {
            if(chatPresenter != null) {
                chatPresenter.startRecording();
            }
        }
    };
}
