/*
 * Turns a like gesture on a feed item into didLikeItem.
 */
package cc.belbero.android.screens.feed

import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel

internal class LikeClick(val receiver: FeedViewModel) : Function1<FeedItemUiModel, Unit> {
  override fun invoke(item: FeedItemUiModel) = receiver.didLikeItem(item)
}
