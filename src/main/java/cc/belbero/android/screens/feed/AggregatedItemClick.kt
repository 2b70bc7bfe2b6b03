/*
 * Adapts a click on an item inside an aggregated feed entry to the view model's didClickItem.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class AggregatedItemClick(val receiver: FeedViewModel) : Function2<AggregateFeedItemUiModel, FeedItemUiModel, Unit> {
  /**
   * Passes the item and its enclosing aggregate unchanged.
   */
  override fun invoke(aggregatedItem: AggregateFeedItemUiModel, item: FeedItemUiModel) = receiver.didClickItem(aggregatedItem, item)
}
