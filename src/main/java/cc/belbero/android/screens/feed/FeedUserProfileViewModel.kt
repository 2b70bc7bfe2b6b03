/*
 * Backs the profile screen for the user whose id is `userId`. It loads that user's entity, their
 * feed profile and their aggregated feed items, and merges them into one list: a profile row
 * followed by feed rows. It also turns taps into one-shot navigation or error events. `init`
 * starts two coroutines: one collects the item repository's flow for the user, and the other
 * resolves the user entity, then syncs the profile, then fetches items. `usersData` combines the
 * loading flag, main user, user entity and profile, and `_uiModel` combines that with
 * `aggregateFeedItemsWithResorts`. Follow and unfollow update the shared `FeedUserProfile` object
 * at once, then revert that change if the request fails.
 */
package cc.belbero.android.screens.feed

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemToUiModelMapper
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedUserProfileViewHolderUiModel
import cc.belbero.android.util.IdMapper
import cc.belbero.skilinekit.foundation.Combined4LiveData
import cc.belbero.skilinekit.foundation.CombinedLiveData
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.from
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilinekit.sync.ItemRepository
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationresources.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * The class delegates to `viewModelDispatchersProvider`, so the `ioDispatcher` and
 * `mainDispatcher` used below come from it, and another provider can be passed in. `userId` may
 * equal the signed-in user's id, in which case the main user's own entity is shown.
 */
class FeedUserProfileViewModel(
    private val itemRepository: ItemRepository,
    private val userRepository: UserRepository,
    private val feedRepository: FeedRepository,
    internal val resortEntityDao: ResortEntityDao,
    private val ticketApi: MagicTicketWebservice,
    private val authTokenRepository: AuthTokenRepository,
    private val userId: String,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl
) : ViewModel(), ViewModelDispatchersProvider by viewModelDispatchersProvider {

    /**
     * Destinations posted through `navigationEvent`, each wrapped in a `SingleEvent`.
     */
    sealed class Navigation {
        class Followers(val userId: String) : Navigation()
        class Following(val userId: String) : Navigation()
        class UnfollowAlert(val name: String) : Navigation()
        /**
         * `skiingDayId` is nullable because it comes from `toLongOrNull` on the feed item id.
         */
        class Skiday(val skiingDayId: Long?, val userId: String) : Navigation()
        class Photobook(val id: String) : Navigation()
        class Failure(val exception: Exception) : Navigation()
        /**
         * `selectedPosition` is an index into `medias`.
         */
        class MediaList(val medias: List<Media>, val selectedPosition: Int): Navigation() {
            data class Media(
                val url: String?,
                val mediaType: SkiingEventEntity.EventType,
                val eventType: FeedItemType,
                val mediaId: String,
                val feedItemUserId: String
            )
        }
    }

    /**
     * The derived flags below are computed once when an instance is built, from the constructor
     * values.
     */
    data class FeedUserProfileUiModel(
        val title: String?,
        val hasLoadedUser: Boolean,
        val isSkiCalendarPublic: Boolean,
        val isMediaPublic: Boolean,
        val loadingFeedItems: Boolean,
        val items: List<FeedListUiModel>
    ) {
        private val hasPublicContent = isSkiCalendarPublic || isMediaPublic
        private val showFullPrivacyNotice = hasLoadedUser && !hasPublicContent
        /**
         * A size of 1 counts as no data because, whenever `usersData` has a value, the profile row
         * is the first entry of `items`.
         */
        private val isNoData = !loadingFeedItems && items.size == 1
        val showMessage = showFullPrivacyNotice || isNoData

        @StringRes
        val messageRes = when {
            showFullPrivacyNotice -> R.string.This_user_has_set_his_Belbero_data_and_media_to_private
            isNoData -> when {
                isSkiCalendarPublic.not() -> R.string.This_user_has_set_his_Belbero_data_to_private
                isMediaPublic.not() -> R.string.This_user_has_set_his_media_to_private
                else -> R.string.This_user_has_no_activity_for_this_season
            }
            // fallback string resource
            else -> R.string.Nothing_Found
        }
    }

    data class UsersData(
        val mainUser: UserEntity?,
        val user: UserEntity?,
        val profileItem: FeedListUiModel.ProfileListUiModel
    )

    /**
     * The signed-in user. It is compared with `userId` to decide whether this is the viewer's own
     * profile.
     */
    private val mainUser: LiveData<UserEntity> = userRepository.mainUser
    /**
     * Set on the main thread in `setupUserEntity` and read synchronously by `init` and the click
     * lambdas.
     */
    private val userEntity = MutableLiveData<UserEntity>()
    /**
     * The profile object is mutated in place by `updateUserProfile` closures and then posted
     * again.
     */
    private val userProfile = MutableLiveData<FeedUserProfile>()
    /**
     * Has no value until `syncProfile` succeeds. `usersData` treats null as true, so the profile
     * row shows loading until then, and keeps doing so if the sync fails.
     */
    private val isProfileLoading = MutableLiveData<Boolean>()
    internal val aggregateFeedItemsWithResorts = MutableLiveData<List<AggregateFeedItemWithResorts>>()

    /**
     * Converts string keys such as "ProfileItem" plus a user id into the Long ids given to list
     * rows.
     */
    private val idMapper = IdMapper(0L)
    /**
     * Builds the profile row from the four sources, passing true for a missing loading flag.
     */
    private val usersData = Combined4LiveData(isProfileLoading, mainUser, userEntity, userProfile) { isLoading, mainUser, user, profile ->
        UsersData(
            mainUser,
            user,
            profileUiModel(isLoading ?: true, mainUser, user, profile)
        )
    }

    /**
     * Assembles the screen list: the profile row first, then this user's feed rows, then the flags
     * for `FeedUserProfileUiModel`.
     */
    private val _uiModel: CombinedLiveData<UsersData, List<AggregateFeedItemWithResorts>, FeedUserProfileUiModel> = CombinedLiveData(usersData, aggregateFeedItemsWithResorts) { data, feedItems ->
        val items = mutableListOf<FeedListUiModel>()

        val mainUser = data?.mainUser
        val user = data?.user

        data?.profileItem?.let { items.add(it) }

        // Feed rows are added only when the main user is known and either the other user has
        // resolved or the viewer is looking at their own profile. Rows are filtered by the
        // resolved user's id, or by `userId` when no user is present, and ordered newest date
        // first.
        if (mainUser != null && (user != null || mainUser.id == userId)) {
            items.addAll(
                feedItems.orEmpty().filter { aggregatedFeedItemWithResort -> aggregatedFeedItemWithResort.aggregateFeedItem.user.id == (user?.id ?: userId) }
                    .sortedByDescending { aggregatedFeedItemWithResort -> aggregatedFeedItemWithResort.aggregateFeedItem.date }
                    .map { feedItem ->
                        val itemUiModel = AggregateFeedItemToUiModelMapper.map(
                            feedItem.aggregateFeedItem.copy(),
                            feedItem.feedItemsToResorts,
                            mainUser.id,
                            ticketApi,
                            feedRepository,
                            authTokenRepository,
                            false,
                            viewModelScope,
                            this::clickedItem,
                            this::likedItem
                        )
                        // The row id key combines "FeedItem" with the UI state id.
                        FeedListUiModel.AggregateFeedListUiModel(
                            itemUiModel,
                            idMapper.id("FeedItem${itemUiModel.state.id}")
                        ).apply {
                            // The row gets the same click and like handlers that were passed to
                            // the mapper.
                            this.didClickItem = this@FeedUserProfileViewModel::clickedItem
                            this.didLikeItem = this@FeedUserProfileViewModel::likedItem
                        }
                    })
        }

        val isSkiCalendarVisible = user?.id == mainUser?.id || user?.isSkiCalendarPublic == true
        val isMediaVisible = user?.id == mainUser?.id || user?.isMediaPublic == true
        // `&&` binds tighter than `||`, so items count as loading while the user is unresolved, or
        // while something is visible but no feed list has arrived yet. Example: user loaded,
        // calendar visible, `feedItems` null gives true; the same case with an empty list gives
        // false.
        FeedUserProfileUiModel(user?.username, user != null,isSkiCalendarVisible, isMediaVisible, user == null || (isSkiCalendarVisible || isMediaVisible) && feedItems == null, items)
    }
    val uiModel: LiveData<FeedUserProfileUiModel>
        get() = _uiModel

    private val _navigationEvent = MutableLiveData<SingleEvent<Navigation>>()
    val navigationEvent: LiveData<SingleEvent<Navigation>>
        get() = _navigationEvent

    internal val _errorEvent = MutableLiveData<SingleEvent<Throwable>>()
    val errorEvent: LiveData<SingleEvent<Throwable>>
        get() = _errorEvent

    /**
     * `collectLatest` cancels handling of the previous emission when a new one arrives, and a
     * fresh handler is built for each emission. The call suspends for as long as the flow stays
     * active.
     */
    private suspend fun subscribeToFeedItemsFlow() = withContext(ioDispatcher) {
        val feedItemsFlow = itemRepository.getFlowForUser(userId)

        feedItemsFlow.collectLatest { items ->
            FeedItemsResourceHandler(this@FeedUserProfileViewModel).handle(items)
        }
    }

    /**
     * Returns without setting anything when there is no main user. Any exception, including one
     * thrown by `resolve`, is posted as an error event, and `userEntity` then stays unset.
     */
    private suspend fun setupUserEntity() = withContext(ioDispatcher) {
        try {
            val mainUser = userRepository.mainUserEntity() ?: return@withContext
            val newUserEntity: UserEntity = when (userId) {
                mainUser.id -> mainUser
                else -> resolve(userRepository.getUserEntity(userId))
            }
            // Set on the main thread before returning: init's fetch reads it next (a posted value may not have arrived).
            withContext(mainDispatcher) { userEntity.value = newUserEntity }
        } catch (exception: Exception) {
            _errorEvent.postValue(
                SingleEvent(exception)
            )
        }
    }

    /**
     * The loading flag is cleared only when the profile resolves. This is also called after a
     * successful follow or unfollow to refresh the counts.
     */
    private suspend fun syncProfile() = withContext(ioDispatcher) {
        try {
            userProfile.postValue(resolve(feedRepository.profile(userId)))
            isProfileLoading.postValue(false)
        } catch (exception: Exception) {
            _errorEvent.postValue(
                SingleEvent(exception)
            )
        }
    }

    /**
     * A followed user needs confirmation first: an `UnfollowAlert` is posted, and the screen calls
     * `confirmUnfollow`. Otherwise the follow starts at once. A missing username becomes an empty
     * string.
     */
    private val clickedFollow: () -> Unit = {
        userEntity.value?.let { user ->
            userProfileUiModel?.let { uiModel ->
                if (uiModel.isFollowed) {
                    _navigationEvent.postValue(SingleEvent(
                        Navigation.UnfollowAlert(
                            user.username ?: ""
                        )
                    )
                    )
                } else {
                    followUnfollow(false)
                }
            }
        }
    }

    /**
     * Posts `Followers` for the loaded user's id; does nothing before the entity is set.
     */
    private val clickedFollower: () -> Unit = {
        userEntity.value?.id?.let { userId ->
            _navigationEvent.postValue(
                SingleEvent(Navigation.Followers(userId))
            )
        }
    }

    /**
     * Posts `Following` for the loaded user's id; does nothing before the entity is set.
     */
    private val clickedFollowing: () -> Unit = {
        userEntity.value?.id?.let { userId ->
            _navigationEvent.postValue(
                SingleEvent(Navigation.Following(userId))
            )
        }
    }

    /**
     * The two launches run independently. The second is sequential, because the item fetch needs
     * the entity that `setupUserEntity` sets.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            subscribeToFeedItemsFlow()
        }

        viewModelScope.launch(ioDispatcher) {
            setupUserEntity()
            syncProfile()
            // The fetch is skipped when no entity was set, for example when there is no main user
            // or resolving failed.
            userEntity.value?.let { user -> itemRepository.fetch(user) }
        }
    }

    /**
     * Reads the profile row from the latest combined value; null until `usersData` has emitted.
     */
    private val userProfileUiModel: FeedUserProfileViewHolderUiModel?
        get() {
            return usersData.value?.profileItem?.uiModel
        }

    private fun profileUiModel(
        isLoading: Boolean,
        mainUser: UserEntity?,
        user: UserEntity?,
        userProfile: FeedUserProfile?
    ): FeedListUiModel.ProfileListUiModel {
        // A placeholder model is used until the main user, the user and the profile are all
        // present.
        val uiModel = when {
            mainUser == null || user == null || userProfile == null ->
                FeedUserProfileViewHolderUiModel()

            else -> FeedUserProfileViewHolderUiModel.create(
                isLoading,
                mainUser.id,
                user,
                userProfile,
                clickedFollow,
                clickedFollower,
                clickedFollowing
            )
        }
        return FeedListUiModel.ProfileListUiModel(
            uiModel,
            idMapper.id("ProfileItem${user?.id}")
        )
    }

    fun confirmUnfollow() {
        followUnfollow(true)
    }

    /**
     * `followed` means the user is currently followed, so true unfollows. The profile is updated
     * at once with loading on, then the request runs. Success syncs the feed and profile; failure
     * applies the matching revert action and posts the error.
     */
    private fun followUnfollow(followed: Boolean) =
        viewModelScope.launch(mainDispatcher) {
            val mainUser = FeedItemUser.from(this@FeedUserProfileViewModel.mainUser.value ?: return@launch)
            val id = userEntity.value?.id ?: return@launch

            val result =
                if (followed) {
                    updateUserProfile(true, UnfollowUserAction(mainUser))
                    feedRepository.unfollow(id)
                } else {
                    updateUserProfile(true, FollowUserAction(mainUser))
                    feedRepository.follow(id)
                }

            when (result) {
                is Result.Success -> {
                    feedRepository.sync()
                    syncProfile()
                }
                is Result.Failure -> {
                    if (followed) {
                        updateUserProfile(false, RevertUnfollowAction(mainUser))
                    } else {
                        updateUserProfile(false, RevertFollowAction(mainUser))
                    }
                    _errorEvent.postValue(SingleEvent(result.exception))
                }
            }
        }

    /**
     * Does nothing when no profile has arrived. The closure mutates the current profile in place,
     * and that same object is posted again so observers recompute.
     */
    private fun updateUserProfile(isLoading: Boolean, closure: (FeedUserProfile) -> Unit) {
        val profile = userProfile.value ?: return
        closure(profile)
        userProfile.postValue(profile)
        isProfileLoading.postValue(isLoading)
    }

    /**
     * Both ids are needed to look the item up. The feed repository is tried first, then the item
     * repository; the call returns silently if neither has the item.
     */
    internal fun clickedItem(aggregatedItem: AggregateFeedItemUiModel, uiModel: FeedItemUiModel) {
        val feedItemId = uiModel.state.feedItemId ?: return
        val feedItemUserId = uiModel.state.feedItemUserId ?: return

        viewModelScope.launch(mainDispatcher) {
            val feedItem =
                feedRepository.feedItem(feedItemId).value ?: itemRepository.feedItem(feedItemId, feedItemUserId).value ?: return@launch

            if (feedItem is FeedItem.SkiingDayFeedItem) {
                // Rows without vertical meters lead nowhere, so no event is posted.
                if (uiModel.state.showVerticalMetersNotAvailable) {
                    // nothing to navigate to
                } else {
                    _navigationEvent.postValue(
                        SingleEvent(Navigation.Skiday(feedItem.id.toLongOrNull(), feedItemUserId))
                    )
                }
            }
            else if (feedItem is FeedItem.PhotostartPhotoFeedItem ||
                feedItem is FeedItem.PhotopointPhotoFeedItem ||
                feedItem is FeedItem.SpeedPhotoFeedItem ||
                feedItem is FeedItem.TimemeasurementPhotoFeedItem ||
                feedItem is FeedItem.SkiMovieFeedItem
            ) {
                // The media kind comes from `FeedViewModel`'s `feedItemToEventType` mapping and is
                // passed on as the `mediaType` for every entry.
                val eventType = FeedViewModel.Navigation.MediaList.Media.feedItemToEventType(feedItem)
                postMediaNavigation(aggregatedItem, feedItem, uiModel, feedItemUserId, eventType)
            }
            else if (feedItem is FeedItem.Photobook) {
                _navigationEvent.postValue(SingleEvent(Navigation.Photobook(feedItem.id)))
            }
        }
    }

    /**
     * Lists the aggregate's items of the same concrete class as the tapped one and marks the
     * tapped item's index. Example: an aggregate of photo A, movie B and photo C, with C tapped,
     * gives medias [A, C] and position 1. If the tapped id is not found, the position stays 0.
     */
    private fun postMediaNavigation(aggregatedItem: AggregateFeedItemUiModel, feedItem: FeedItem, uiModel: FeedItemUiModel, feedItemUserId: String, mediaType: SkiingEventEntity.EventType) {
        var selectedPosition = 0
        val medias = aggregatedItem.state.items.filter { item -> item.feedItem::class.java == feedItem::class.java }.map { item -> item.feedItem }.mapIndexed { index, item ->
            if (item.id == uiModel.state.feedItemId) selectedPosition = index
            Navigation.MediaList.Media(
                item.url,
                mediaType,
                item.type,
                item.id,
                feedItemUserId
            )
        }
        _navigationEvent.postValue(SingleEvent(Navigation.MediaList(medias, selectedPosition)))
    }

    /**
     * Toggles the like for the signed-in user. A failure is logged and posted as a
     * `Navigation.Failure` rather than on `errorEvent`.
     */
    internal fun likedItem(uiModel: FeedItemUiModel) {
        viewModelScope.launch(mainDispatcher) {
            val mainUser = userRepository.mainUserEntity() ?: return@launch
            val feedItemId = uiModel.state.feedItemId ?: return@launch
            val result = feedRepository.toggleLike(mainUser.id, feedItemId)

            result.exception?.let {
                Timber.w(it)
                _navigationEvent.postValue(SingleEvent(Navigation.Failure(it)))
            }
        }
    }

    /**
     * Runs `UserAggregateFeedItemsMapper` on the IO dispatcher, passing the coroutine scope as its
     * argument.
     */
    internal suspend fun mapUserAggregateFeedItems(items: List<AggregateFeedItem>): List<AggregateFeedItemWithResorts> = withContext(ioDispatcher) {
        UserAggregateFeedItemsMapper(items, this@FeedUserProfileViewModel)(this)
    }

    /**
     * Builds the view model from the environment's repositories, DAO and web service for the given
     * `userId`. It only accepts classes assignable from `FeedUserProfileViewModel`.
     */
    class Factory(
        private val environment: Environment,
        private val userId: String
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FeedUserProfileViewModel::class.java)) {
                return FeedUserProfileViewModel(
                    environment.itemRepository,
                    environment.userRepository,
                    environment.feedRepository,
                    environment.appDatabase.resortEntityDao(),
                    environment.magicWebservices.createMagicTicketWebservice(),
                    environment.authTokenRepository,
                    userId
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
