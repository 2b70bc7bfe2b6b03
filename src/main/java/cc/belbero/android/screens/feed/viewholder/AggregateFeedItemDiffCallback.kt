/*
 * Tells RecyclerView's list diff which feed rows are the same row and whether they need rebinding.
 * Rows match only when they are the same subclass with the same id. Contents are compared per row
 * kind, and the privacy card is always considered unchanged.
 */
package cc.belbero.android.screens.feed.viewholder

import androidx.recyclerview.widget.DiffUtil

import cc.belbero.android.screens.feed.FeedListUiModel

class AggregateFeedItemDiffCallback : DiffUtil.ItemCallback<FeedListUiModel>() {
    override fun areItemsTheSame(oldItem: FeedListUiModel, newItem: FeedListUiModel): Boolean =
        (oldItem::class == newItem::class)
            && (oldItem.id == newItem.id)


    override fun areContentsTheSame(oldItem: FeedListUiModel, newItem: FeedListUiModel): Boolean {
        // Different subclasses are never equal, which also guards the per-kind comparisons below.
        if (oldItem::class != newItem::class) return false

        return when (oldItem) {
            is FeedListUiModel.PrivacySettingsListUiModel -> true
            is FeedListUiModel.AggregateFeedListUiModel -> newItem is FeedListUiModel.AggregateFeedListUiModel
                    && oldItem.item.state.areContentsTheSame(newItem.item.state)
            is FeedListUiModel.BrazeAdListUiModel -> newItem is FeedListUiModel.BrazeAdListUiModel
                    && oldItem.item == newItem.item
            is FeedListUiModel.ProfileListUiModel -> newItem is FeedListUiModel.ProfileListUiModel
                    && oldItem.uiModel == newItem.uiModel
        }
    }
}
