/*
 * View contract the sound-visualizer presenter pushes each ongoing message to; setData must accept
 * null.
 */
package guru.charlie.android.chat;

import android.support.annotation.Nullable;

import guru.charlie.android.base.BaseView;
import guru.charlie.android.data.model.SoundVisualizerChatMessage;

interface SoundVisualizerView extends BaseView {

    void setData(@Nullable SoundVisualizerChatMessage soundVisualizerChatMessage);
}
