/*
 * Keeps the latest main user in its shared reference and triggers merge, so the feed is rebuilt
 * whenever this source emits, even if the others have not.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData

import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

import kotlin.jvm.internal.Ref

private class MergeMainUserCallback(
  val mainUser: Ref.ObjectRef<UserEntity?>,
  val model: FeedViewModel,
  val feedItems: Ref.ObjectRef<List<AggregateFeedItemWithResorts>?>,
  val user: Ref.ObjectRef<UserEntity?>,
  val brazeAd: Ref.ObjectRef<FeedListUiModel.BrazeAdListUiModel?>,
  val liveData: MediatorLiveData<List<FeedListUiModel>>
) : Function1<UserEntity?, Unit> {
  override fun invoke(mainUser: UserEntity?) {
    // The parameter shadows the field, so this.mainUser is needed to write the reference.
    this.mainUser.element = mainUser
    merge(model, feedItems, user, brazeAd, this.mainUser, liveData)
  }
}
