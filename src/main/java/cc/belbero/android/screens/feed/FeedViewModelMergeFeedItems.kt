/*
 * Builds and publishes the on-screen feed list from the feed items, the current user, an optional
 * ad and the main user. Nothing is published when the feed items or the current user are null. The
 * user's profile is fetched and merged into state on the main dispatcher before the list is built.
 * The list holds an optional privacy-settings entry first, then the feed items newest first with
 * their click and like handlers, then the ad placed near the top, and is published on the main
 * dispatcher.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemToUiModelMapper
import cc.belbero.skilinekit.foundation.getValue
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts
import kotlinx.coroutines.withContext

internal suspend fun FeedViewModel.mergeFeedItems(
    feedItems: List<AggregateFeedItemWithResorts>?,
    user: UserEntity?,
    brazeAd: FeedListUiModel.BrazeAdListUiModel?,
    mainUser: UserEntity?,
    data: MediatorLiveData<List<FeedListUiModel>>
) {
    // Fetch the original data from the MediatorLiveData sources.
    val receivedFeedItems = feedItems ?: return
    val currentUser = user ?: return
    val brazeAdListUiModel = brazeAd

    // Fetch profile.
    val repositoryProfile = feedRepository.profile(currentUser.id)
    val profileUiModel = getValue(repositoryProfile)

    // Update the feed items state with the profile.
    withContext(mainDispatcher) {
        mergeState(this@mergeFeedItems, receivedFeedItems, profileUiModel)
    }

    // Transform the data.
    val mergedList = mutableListOf<FeedListUiModel>()

    // Show the PrivacyWarning?
    val ownSkiCalendarPrivacy = mainUser?.privacySettings?.skiCalendar ?: PrivacyLevel.Nobody
    val ownMediaPrivacy = mainUser?.privacySettings?.media ?: PrivacyLevel.Nobody
    val showPrivacyWarning =
        ownSkiCalendarPrivacy != PrivacyLevel.Nobody && ownMediaPrivacy != PrivacyLevel.Nobody
    // The entry is added only when the main user is known and at least one of calendar or media
    // privacy is Nobody; unset settings count as Nobody.
    if (mainUser != null && !showPrivacyWarning) {
        mergedList.add(
            FeedListUiModel.PrivacySettingsListUiModel(-1).apply {
                onClickSettingsButton = PrivacySettingsClick(this@mergeFeedItems)
            }
        )
    }

    // Add the AggregateFeedItems.
    mergedList.addAll(
        elements = receivedFeedItems
            .sortedByDescending { it.aggregateFeedItem.date }
            .map {
                // Each item is mapped with the current user's id as its own user id and is marked
                // likeable.
                AggregateFeedItemToUiModelMapper.map(
                    aggregateFeedItem = it.aggregateFeedItem,
                    feedItemsToResorts = it.feedItemsToResorts,
                    myUserId = currentUser.id,
                    ticketApi = ticketApi,
                    feedRepository = feedRepository,
                    authTokenRepository = authTokenRepository,
                    isLikeable = true,
                    coroutineScope = viewModelScope,
                    didClickFeedItem = AggregatedItemClick(this@mergeFeedItems),
                    didLikeFeedItem = this@mergeFeedItems::didLikeItem
                )
            }.map {
                FeedListUiModel.AggregateFeedListUiModel(
                    item =  it,
                    id = idMapper.id("FeedItem${it.state.id}")
                ).apply {
                    didClickItem = ItemClick(this@mergeFeedItems)
                    didLikeItem = LikeClick(this@mergeFeedItems)
                    didClickUser = UserClick(this@mergeFeedItems)
                }
            }
    )

    // If the BrazeAdListUiModel is available add it to the list.
    if (brazeAdListUiModel != null && mergedList.isNotEmpty()) {
        // The index is size minus one, capped at two: with one entry the ad goes first, with two
        // it goes between them, and with three or more it goes third.
        val index = (mergedList.size - 1).coerceIn(0, 2)
        mergedList.add(index, brazeAdListUiModel)
    }

    // Publish the merged list on the main thread.
    withContext(mainDispatcher) {
        publishFinalItems(data, mergedList)
    }
}
