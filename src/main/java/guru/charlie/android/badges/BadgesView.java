/*
 * View contract the badges presenter drives through setData with ListableData.
 */
package guru.charlie.android.badges;

import guru.charlie.android.base.LceView;
import guru.charlie.android.data.presentation.ListableData;

interface BadgesView extends LceView<ListableData> {
}
