package cc.belbero.android.screens.feed

import androidx.recyclerview.widget.DiffUtil
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

/**
 * Pages of a feed row are the same item when they show the same feed item, and unchanged while
 * their state is equal.
 */
class FeedItemDiffUtil : DiffUtil.ItemCallback<FeedItemUiModel>() {
    override fun areItemsTheSame(oldItem: FeedItemUiModel, newItem: FeedItemUiModel): Boolean =
        oldItem.state.feedItemId == newItem.state.feedItemId

    override fun areContentsTheSame(oldItem: FeedItemUiModel, newItem: FeedItemUiModel): Boolean =
        oldItem.state == newItem.state
}
