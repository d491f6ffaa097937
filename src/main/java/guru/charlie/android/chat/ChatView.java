/*
 * Contract for the chat screen's view, joining LoadMoreView with an LceView whose content is
 * ListableData.
 */
package guru.charlie.android.chat;

import guru.charlie.android.base.LceView;
import guru.charlie.android.common.LoadMoreView;
import guru.charlie.android.data.presentation.ListableData;

interface ChatView extends LoadMoreView, LceView<ListableData> {

}
