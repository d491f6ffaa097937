/*
 * Renders a SoundVisualizerChatMessage while its status is ongoing. isForViewType picks this
 * delegate for those messages, and onCreateViewHolder inflates the track visualizer bubble.
 * onBindViewHolder turns the sample amplitudes into bubble text through TrixAmplitudeMapper, and
 * uses TrackVisualizerStatusMapper to choose the bubble tint, text colour and status line from the
 * status. The injected ForegroundColorSpanAnimatorFactory holds one animator, so every row bound
 * by this delegate shares it.
 */
package guru.charlie.android.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

import guru.charlie.android.R;
import guru.charlie.android.common.PerFragment;
import guru.charlie.android.data.mapper.TrackVisualizerStatusMapper;
import guru.charlie.android.data.mapper.TrixAmplitudeMapper;
import guru.charlie.android.data.model.Listable;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;
import guru.charlie.android.data.model.SoundVisualizerStatus;
import guru.charlie.android.util.DateUtil;
import guru.charlie.android.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * An adapter delegate which is used to display an ongoing {@link SoundVisualizerChatMessage}.
 */
@PerFragment
class OngoingChatMessageAdapterDelegate extends AbsListItemAdapterDelegate<SoundVisualizerChatMessage, Listable, OngoingSoundVisualizerViewHolder> {

    /**
     * A single instance serves every row this delegate binds. Animating one bubble therefore
     * cancels the animation on whichever bubble had it before.
     */
    private final ForegroundColorSpanAnimatorFactory foregroundColorSpanAnimatorFactory;
    private final TrackVisualizerStatusMapper trackVisualizerStatusMapper;
    private final TrixAmplitudeMapper trixAmplitudeMapper;

    @Inject
    OngoingChatMessageAdapterDelegate(ForegroundColorSpanAnimatorFactory foregroundColorSpanAnimatorFactory,
                                      TrackVisualizerStatusMapper trackVisualizerStatusMapper,
                                      TrixAmplitudeMapper trixAmplitudeMapper) {
        this.foregroundColorSpanAnimatorFactory = foregroundColorSpanAnimatorFactory;
        this.trackVisualizerStatusMapper = trackVisualizerStatusMapper;
        this.trixAmplitudeMapper = trixAmplitudeMapper;
    }

    @Override
    protected boolean isForViewType(@NonNull Listable item, List<Listable> items, int position) {
        // Returns false for a visualizer message whose status is not ongoing, so the adapter does
        // not use this delegate for it.
        return item instanceof SoundVisualizerChatMessage && SoundVisualizerStatus.isOngoing(((SoundVisualizerChatMessage) item).status());
    }

    @NonNull
    @Override
    public OngoingSoundVisualizerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new OngoingSoundVisualizerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bubble_track_visualizer, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SoundVisualizerChatMessage item, @NonNull OngoingSoundVisualizerViewHolder viewHolder) {
        final Context context = viewHolder.itemView.getContext();
        viewHolder.itemView.setTag(item.toString());
        final String statusDisplayMessage = trackVisualizerStatusMapper.mapStatusToDisplayMessage(context, item.status());
        // The bubble text is set before the animation starts below, because the animator copies
        // the view's current text when it is set up.
        viewHolder.bubbleText.setText(trixAmplitudeMapper.mapAmplitudesToTrixChars(item.sampleAmplitudes()));
        // The current background is tinted with a colour chosen from the status, so each status
        // gets its own bubble colour.
        viewHolder.bubbleText.setBackground(
                ViewUtils.tintToColor(viewHolder.bubbleText.getBackground(),
                        trackVisualizerStatusMapper.mapStatusToBackgroundTintColor(context, item.status()), true));
        viewHolder.bubbleText.setTextColor(trackVisualizerStatusMapper.mapStatusToTextTintColor(context, item.status()));

        if (item.status().equals(SoundVisualizerStatus.STATUS_ANALYSING)) {
            // Only the analysing status animates the text. Binding any other ongoing status clears
            // the shared animator, which stops it even if it was running on a different row.
            foregroundColorSpanAnimatorFactory.animateForegroundColorSpan(viewHolder.bubbleText);
        } else {
            foregroundColorSpanAnimatorFactory.clearForegroundColorSpanAnimation();
        }
        // The date row shows only for items flagged by showDate and is GONE otherwise.
        if (item.showDate()) {
            viewHolder.dateText.setText(DateUtil.formatTimestamp(context, item.createdAt()));
            viewHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }
        viewHolder.statusText.setText(statusDisplayMessage);
        // TextUtils.isEmpty treats null and empty alike, so a status that maps to no message
        // leaves no blank status line.
        viewHolder.statusText.setVisibility(TextUtils.isEmpty(statusDisplayMessage) ? View.GONE : View.VISIBLE);
    }
}
