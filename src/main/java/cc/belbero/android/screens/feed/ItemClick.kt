/*
 * Lets the view model handle an item click, given both the item and its aggregate.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class ItemClick(val receiver: FeedViewModel) : Function2<AggregateFeedItemUiModel, FeedItemUiModel, Unit> {
  /**
   * Delegates directly to didClickItem; returns nothing.
   */
  override fun invoke(aggregatedItem: AggregateFeedItemUiModel, item: FeedItemUiModel) = receiver.didClickItem(aggregatedItem, item)
}
