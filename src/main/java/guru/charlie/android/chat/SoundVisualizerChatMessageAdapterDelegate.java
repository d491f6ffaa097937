/*
 * Adapter delegate that renders SoundVisualizerChatMessage items whose status is not ongoing.
 * isForViewType selects those items, and onCreateViewHolder inflates bubble_track_visualizer into
 * a SoundVisualizerChatMessageViewHolder. onBindViewHolder then fills the holder using the two
 * injected mappers. The amplitude mapper turns the sample amplitudes into the bubble text, and the
 * status mapper supplies the background tint, the text colour and the status message.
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

@PerFragment
class SoundVisualizerChatMessageAdapterDelegate
        extends AbsListItemAdapterDelegate<SoundVisualizerChatMessage, Listable, SoundVisualizerChatMessageViewHolder> {

    private final TrackVisualizerStatusMapper trackVisualizerStatusMapper;
    private final TrixAmplitudeMapper trixAmplitudeMapper;

    @Inject
    SoundVisualizerChatMessageAdapterDelegate(
            TrackVisualizerStatusMapper trackVisualizerStatusMapper,
            TrixAmplitudeMapper trixAmplitudeMapper
    ) {
        this.trackVisualizerStatusMapper = trackVisualizerStatusMapper;
        this.trixAmplitudeMapper = trixAmplitudeMapper;
    }

    @Override
    protected boolean isForViewType(
            @NonNull Listable item, List<Listable> items, int position) {
        // Items of any other class return false, and ongoing messages of this class are excluded
        // too, so this delegate only ever binds finished-state visualizer messages.
        return
                (item instanceof SoundVisualizerChatMessage)
                        &&
                        !SoundVisualizerStatus.isOngoing(((SoundVisualizerChatMessage) item).status());
    }

    @Override
    @NonNull
    public SoundVisualizerChatMessageViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the returned view itself. The parent
        // is passed only so the layout parameters resolve against it.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bubble_track_visualizer, parent, false);

        return new SoundVisualizerChatMessageViewHolder(root);
    }

    @Override
    public void onBindViewHolder(
            @NonNull SoundVisualizerChatMessage item,
            @NonNull SoundVisualizerChatMessageViewHolder viewHolder
    ) {

        Context context = viewHolder.itemView.getContext();
        // Computed once up front because the message is needed at the end for both the text and
        // the visibility of statusText.
        String statusDisplayMessage = trackVisualizerStatusMapper.mapStatusToDisplayMessage(context, item.status());

        viewHolder.bubbleText.setText(trixAmplitudeMapper.mapAmplitudesToTrixChars(item.sampleAmplitudes()));
        // The holder's current background drawable is tinted with the status colour and set back,
        // so the bubble colour follows item.status() on every bind, including on recycled holders.
        viewHolder.bubbleText.setBackground(
                ViewUtils.tintToColor(
                        viewHolder.bubbleText.getBackground(),
                        trackVisualizerStatusMapper
                                .mapStatusToBackgroundTintColor(context, item.status()),
                        true));
        viewHolder.bubbleText.setTextColor(
                trackVisualizerStatusMapper
                        .mapStatusToTextTintColor(context, item.status()));

        // Both branches set the visibility, so a recycled holder never keeps the date state of the
        // item it showed before.
        if (item.showDate()) {
            viewHolder.dateText.setText(
                    DateUtil.formatTimestamp(context, item.createdAt()));
            viewHolder.dateText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dateText.setVisibility(View.GONE);
        }

        viewHolder.statusText.setText(statusDisplayMessage);
        // A null or empty message hides the status line with GONE instead of leaving a blank row.
        viewHolder.statusText.setVisibility(
                TextUtils.isEmpty(statusDisplayMessage) ? View.GONE : View.VISIBLE);
    }
}
