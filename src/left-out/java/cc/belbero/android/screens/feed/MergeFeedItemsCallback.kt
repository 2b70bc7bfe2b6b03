/*
 * Stores each new feed item list in a shared reference, then recomputes the merged feed so it
 * pairs these items with the last known users and ad.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData

import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

import kotlin.jvm.internal.Ref

private class MergeFeedItemsCallback(
  val feedItems: Ref.ObjectRef<List<AggregateFeedItemWithResorts>?>,
  val model: FeedViewModel,
  val user: Ref.ObjectRef<UserEntity?>,
  val brazeAd: Ref.ObjectRef<FeedListUiModel.BrazeAdListUiModel?>,
  val mainUser: Ref.ObjectRef<UserEntity?>,
  val liveData: MediatorLiveData<List<FeedListUiModel>>
) : Function1<List<AggregateFeedItemWithResorts>?, Unit> {
  override fun invoke(items: List<AggregateFeedItemWithResorts>?) {
    // A null list is stored too, so merge then sees no items.
    feedItems.element = items
    merge(model, feedItems, user, brazeAd, mainUser, liveData)
  }
}
