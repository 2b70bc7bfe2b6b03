/*
 * Stores the newest Braze ad in a reference shared with the other merge callbacks, then rebuilds
 * the combined feed from the latest feed items, users and ad.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData

import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

import kotlin.jvm.internal.Ref

private class MergeBrazeAdCallback(
  val brazeAd: Ref.ObjectRef<FeedListUiModel.BrazeAdListUiModel?>,
  val model: FeedViewModel,
  val feedItems: Ref.ObjectRef<List<AggregateFeedItemWithResorts>?>,
  val user: Ref.ObjectRef<UserEntity?>,
  val mainUser: Ref.ObjectRef<UserEntity?>,
  val liveData: MediatorLiveData<List<FeedListUiModel>>
) : Function1<FeedListUiModel.BrazeAdListUiModel?, Unit> {
  override fun invoke(ad: FeedListUiModel.BrazeAdListUiModel?) {
    // This must come before merge, which reads the reference rather than the argument.
    brazeAd.element = ad
    merge(model, feedItems, user, this.brazeAd, mainUser, liveData)
  }
}
