/*
 * Suspending success callback that maps received aggregates through the view model and posts them
 * to aggregateFeedItemsWithResorts.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItem

internal class FeedItemsFlowSuccessHandler(private val model: FeedUserProfileViewModel) :
  suspend (List<AggregateFeedItem>?) -> Unit {

  override suspend fun invoke(aggregateFeedItems: List<AggregateFeedItem>?) {
    // A null list posts nothing, so the shown feed stays as it was.
    aggregateFeedItems?.let {
      model.aggregateFeedItemsWithResorts.postValue(
        model.mapUserAggregateFeedItems(
          aggregateFeedItems))
    }
  }
}
