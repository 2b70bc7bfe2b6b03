/*
 * Asks the view model to update its state with a MergeStateUpdate built from merged items and
 * profile.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts
import cc.belbero.skilinekit.networking.model.FeedUserProfile

internal fun mergeState(
  model: FeedViewModel,
  mergeFeedItems: List<AggregateFeedItemWithResorts>,
  feedUser: FeedUserProfile?
) = model.updateState(MergeStateUpdate(model, mergeFeedItems, feedUser))
