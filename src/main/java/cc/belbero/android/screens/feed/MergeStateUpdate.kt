package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts
import cc.belbero.skilinekit.networking.model.FeedUserProfile

internal class MergeStateUpdate(
  val model: FeedViewModel,
  val mergeFeedItems: List<AggregateFeedItemWithResorts>,
  val feedUser: FeedUserProfile?
) : Function1<FeedViewModel.State, Unit> {
  override fun invoke(it: FeedViewModel.State) {
    // When syncedFeed is false, the state is left unchanged.
    if (model.appSettings.syncedFeed) {
      it.hasNoItems = mergeFeedItems.isEmpty()
      // A null profile or null followers counts as 0. For example, 3 followers gives false and null
      // gives true.
      it.hasNoFriends = (feedUser?.followers?.size ?: 0) == 0
    }
  }
}
