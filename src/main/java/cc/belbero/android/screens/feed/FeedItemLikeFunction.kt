/*
 * Wraps the view model as a one-argument function that forwards a liked feed item to likedItem.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class FeedItemLikeFunction(private val viewModel: FeedUserProfileViewModel) :
  (FeedItemUiModel) -> Unit {

  override fun invoke(feedItemUiModel: FeedItemUiModel) {
      viewModel.likedItem(feedItemUiModel)
  }
}
