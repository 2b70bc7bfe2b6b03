/*
 * Wraps the view model as a function value that forwards a tapped feed item, together with its
 * aggregate, to clickedItem.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class FeedItemClickFunction(private val viewModel: FeedUserProfileViewModel) :
  (AggregateFeedItemUiModel, FeedItemUiModel) -> Unit {

  override fun invoke(
    aggregateFeedItemUiModel: AggregateFeedItemUiModel,
    feedItemUiModel: FeedItemUiModel
  ) {
      // Both arguments pass through unchanged and in the same order.
      viewModel.clickedItem(
          aggregateFeedItemUiModel,
          feedItemUiModel,
      )
  }
}
