/*
 * A Dagger module that builds the chat fragment's list machinery: the adapter delegates and the
 * manager that registers them, a ChatAdapter built from that manager with a lazily created loading
 * item, the command processor that applies diff results to that adapter, the diff calculator, the
 * item animator, and scroll, observer, image, decoration and layout helpers. Most bindings are
 * @PerFragment, so one instance is shared within a component, while the item decoration and layout
 * manager are unscoped and built anew on each injection. The fragment's context and strings are
 * read only when the providers that need them run.
 */
package guru.charlie.android.chat;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adaptercommands.AdapterCommandProcessor;
import com.hannesdorfmann.adaptercommands.command.DiffCommandsCalculator;
import com.hannesdorfmann.adaptercommands.command.ThreadSafeDiffCommandsCalculator;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import dagger.Lazy;
import dagger.Provides;

import guru.charlie.android.R;
import guru.charlie.android.common.LoadItemAdapterDelegate;
import guru.charlie.android.common.LoadMoreScrollListener;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.common.ScrollToFirstItemAdapterDataObserver;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.ListableItemChangeDetector;
import guru.charlie.android.data.model.LoadItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@dagger.Module
class ChatModule {
    /**
     * Used only inside providers, for the context and string resources.
     */
    private final ChatFragment chatFragment;

    ChatModule(@NonNull ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Provides
    @PerFragment
    RequestManager provideGlideRequestManager() {
        // The application context gives Glide a request manager that is not tied to this
        // fragment's lifecycle.
        return Glide.with(chatFragment.getContext().getApplicationContext());
    }

    @Provides
    @PerFragment
    List<AdapterDelegate<List<Listable>>> provideDelegates(TrackChatMessageAdapterDelegate trackChatMessageAdapterDelegate,
                                                           TextChatMessageAdapterDelegate textChatMessageAdapterDelegate,
                                                           SoundVisualizerChatMessageAdapterDelegate soundVisualizerChatMessageAdapterDelegate,
                                                           BadgeChatMessageAdapterDelegate badgeChatMessageAdapterDelegate,
                                                           OngoingChatMessageAdapterDelegate ongoingChatMessageAdapterDelegate,
                                                           DiscogsArtistChatMessageAdapterDelegate discogsArtistChatMessageAdapterDelegate,
                                                           DiscogsReleaseChatMessageAdapterDelegate discogsReleaseChatMessageAdapterDelegate,
                                                           LoadItemAdapterDelegate loadItemAdapterDelegate) {
        // Delegates are added in this order, which differs from the parameter order, and
        // provideManager registers them in the same order.
        List<AdapterDelegate<List<Listable>>> delegates = new ArrayList<>();
        delegates.add(trackChatMessageAdapterDelegate);
        delegates.add(textChatMessageAdapterDelegate);
        delegates.add(soundVisualizerChatMessageAdapterDelegate);
        delegates.add(loadItemAdapterDelegate);
        delegates.add(ongoingChatMessageAdapterDelegate);
        delegates.add(badgeChatMessageAdapterDelegate);
        delegates.add(discogsArtistChatMessageAdapterDelegate);
        delegates.add(discogsReleaseChatMessageAdapterDelegate);
        return delegates;
    }

    @Provides
    @PerFragment
    LoadItemAdapterDelegate provideLoadItemAdapterDelegate() {
        return new LoadItemAdapterDelegate();
    }

    @Provides
    @PerFragment
    AdapterDelegatesManager<List<Listable>> provideManager(@NonNull List<AdapterDelegate<List<Listable>>> adapterDelegates) {
        AdapterDelegatesManager<List<Listable>> adapterDelegatesManager = new AdapterDelegatesManager<>();
        // Each delegate is added to the manager in list order.
        for (AdapterDelegate<List<Listable>> delegate : adapterDelegates) {
            adapterDelegatesManager.addDelegate(delegate);
        }
        return adapterDelegatesManager;
    }

    @Provides
    @PerFragment
    LoadMoreScrollListener provideLoadMoreScrollListener() {
        return new LoadMoreScrollListener();
    }

    @Provides
    @PerFragment
    AdapterCommandProcessor provideAdapterCommandsProcessor(@NonNull ChatAdapter chatAdapter) {
        // The processor applies commands to the same per-fragment ChatAdapter that the fragment
        // receives.
        return new AdapterCommandProcessor(chatAdapter);
    }

    @Provides
    @PerFragment
    RecyclerView.ItemAnimator provideItemAnimator() {
        final RecyclerView.ItemAnimator animator = new ChatItemAnimator();
        // One value for all four durations; since ChatItemAnimator delays fades by the move
        // duration, a new item is fully shown 800 ms after animations begin.
        final int duration = 400;
        animator.setMoveDuration(duration);
        animator.setRemoveDuration(duration);
        animator.setChangeDuration(duration);
        animator.setAddDuration(duration);
        return animator;
    }

    @Provides
    @PerFragment
    ScrollToFirstItemAdapterDataObserver provideAdapterDataObserver() {
        return new ScrollToFirstItemAdapterDataObserver(false, 0);
    }

    @Provides
    @PerFragment
    DiffCommandsCalculator<Listable> provideDiffCommandsCalculator(@NonNull ListableItemChangeDetector listableItemChangeDetector) {
        // The injected change detector is passed to the calculator as the detector for Listable
        // items.
        return new ThreadSafeDiffCommandsCalculator<>(true, listableItemChangeDetector);
    }

    @Provides
    @PerFragment
    LoadItem provideChatLoadItem() {
        // Built from a string resource, and only when the adapter first reads its Lazy.
        return LoadItem.create(chatFragment.getString(R.string.loading_chat_messages));
    }

    @Provides
    @PerFragment
    ChatAdapter provideChatAdapter(AdapterDelegatesManager<List<Listable>> adapterDelegatesManager, Lazy<LoadItem> loadItem) {
        // The Lazy wrapper puts off creating the loading item, and the getString call, until the
        // adapter first asks for it.
        return new ChatAdapter(adapterDelegatesManager, loadItem);
    }

    @Provides
    RecyclerView.ItemDecoration provideItemDecoration() {
        // Unscoped, so each injection gets a new decoration.
        return new ChatSpacesDecoration();
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager() {
        // Vertical with reverseLayout true, so item 0 is drawn at the bottom and the list grows
        // upward.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(chatFragment.getContext(), LinearLayoutManager.VERTICAL, true);
        // Logs whether this layout manager supports predictive item animations, which drive
        // animateMove and animateAdd in ChatItemAnimator.
        Timber.d("provideLinearLayoutManager: %s", linearLayoutManager.supportsPredictiveItemAnimations());
        return linearLayoutManager;
    }
}
