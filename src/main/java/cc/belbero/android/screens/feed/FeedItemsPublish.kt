/*
 * Publishes merged feed rows by setting the live data's value.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData

internal fun publishFinalItems(liveData: MediatorLiveData<List<FeedListUiModel>>, finalItems: List<FeedListUiModel>) {
  // setValue is synchronous and must run on the main thread.
  liveData.value = finalItems
}
