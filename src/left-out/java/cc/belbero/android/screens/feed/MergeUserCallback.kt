/*
 * Records each emitted user in the shared reference and reruns merge with that and the other
 * sources' latest values, published to the live data.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData

import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

import kotlin.jvm.internal.Ref

private class MergeUserCallback(
  val user: Ref.ObjectRef<UserEntity?>,
  val model: FeedViewModel,
  val feedItems: Ref.ObjectRef<List<AggregateFeedItemWithResorts>?>,
  val brazeAd: Ref.ObjectRef<FeedListUiModel.BrazeAdListUiModel?>,
  val mainUser: Ref.ObjectRef<UserEntity?>,
  val liveData: MediatorLiveData<List<FeedListUiModel>>
) : Function1<UserEntity?, Unit> {
  override fun invoke(user: UserEntity?) {
    // Qualified with this because the parameter shares the field's name.
    this.user.element = user
    merge(model, feedItems, this.user, brazeAd, mainUser, liveData)
  }
}
