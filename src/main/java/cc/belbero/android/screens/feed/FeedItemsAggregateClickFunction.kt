/*
 * Exposes the view model's clickedItem as a function value that takes an aggregate and one of its
 * feed items. The body matches FeedItemClickFunction's.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class FeedItemsAggregateClickFunction(
    private val viewModel: FeedUserProfileViewModel
) : (AggregateFeedItemUiModel, FeedItemUiModel) -> Unit {

    override fun invoke(aggregateFeedItemUiModel: AggregateFeedItemUiModel,
                        feedItemUiModel: FeedItemUiModel) {
        // Nothing is filtered or transformed here.
        viewModel.clickedItem(
            aggregateFeedItemUiModel,
            feedItemUiModel
        )
    }
}
