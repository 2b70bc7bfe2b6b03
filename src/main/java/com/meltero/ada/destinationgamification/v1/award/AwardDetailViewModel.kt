/*
 * Loads an award, or a badge and award pair, and publishes the outcome as one-shot Resource events
 * through collectedItems. Construction calls getData, which picks a path: a non-empty awardId
 * fetches one award, otherwise a CollectedItemsUiModel starts concurrent badge and award lookups
 * on the IO dispatcher. Each path that runs posts Loading first, then Success or Failure, with the
 * badge always first in the pair and the award second. redeemAward reads the award id back from
 * the latest value, and fetchAward is the shared step that turns a repository Result into an
 * AwardUiModel.
 */
package com.meltero.ada.destinationgamification.v1.award

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entityMapper.SimpleUIEntityFactory
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.v1.activity.CollectedItemsUiModel
import com.meltero.ada.destinationgamification.v1.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v1.badge.GetBadgeUseCase
import com.meltero.ada.destinationgamification.v1.badge.GetBadgeUseCaseImpl
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationAwardRemoteRepository
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationBadgeRemoteRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AwardDetailViewModel(
    private val gamificationAwardRemoteRepository: GamificationAwardRemoteRepository,
    private val gamificationBadgeRemoteRepository: GamificationBadgeRemoteRepository,
    contentRepositories: ContentRepositories,
    private val awardId: String? = null,
    private val collectedItemsModel: CollectedItemsUiModel? = null,
    configuration: Configurations.Configuration,
) : ViewModel() {

    /**
     * Held as a one-element list because fetchAward passes the whole list to createItem.
     */
    private val awardUiModelMapper = listOf(AwardUiModelMapper(configuration))

    private val simpleSearchItemFactory: SimpleUIEntityFactory<RemoteItem, AwardUiModel> =
        SimpleUIEntityFactory(contentRepositories)

    /**
     * Each event wraps a pair whose first slot is the badge and whose second is the award; either
     * may be null.
     */
    private val _collectedItems = MutableLiveData<SingleEvent<Resource<Pair<BadgeUiModel?, AwardUiModel?>?>>>()
    val collectedItems: LiveData<SingleEvent<Resource<Pair<BadgeUiModel?, AwardUiModel?>?>>> = _collectedItems

    private val getBadgeUseCase: GetBadgeUseCase =
        GetBadgeUseCaseImpl(gamificationBadgeRemoteRepository, contentRepositories, configuration)

    init {
        // Loading starts at construction, so the factory's arguments decide what is fetched before
        // any observer attaches.
        getData()
    }

    fun getData() {
        when {
            // awardId wins over collectedItemsModel; an empty id falls through to the next branch,
            // and with neither set nothing is posted at all.
            awardId?.isNotEmpty() == true -> fetchAwardAndNotifyView { gamificationAwardRemoteRepository.getAward(awardId) }
            collectedItemsModel != null -> {
                _collectedItems.postValue(SingleEvent(Resource.Loading()))
                viewModelScope.launch(Dispatchers.IO) {
                    // Set by whichever lookup throws and read only after both have been awaited.
                    var failed = false
                    val badgeDeferred = async {
                        try {
                            val achievedBadgeId = collectedItemsModel?.achievedBadgeId
                            // A null or blank badge id gives a null badge rather than an error.
                            if (!achievedBadgeId.isNullOrBlank()) {
                                getBadgeUseCase.getBadge(achievedBadgeId)?.data
                            } else null
                        } catch (e: Exception) {
                            failed = true
                            _collectedItems.postValue(SingleEvent(Resource.Failure(e)))
                            null
                        }
                    }

                    val awardsDeferred = async {
                        try {
                            val achievedAwardId = collectedItemsModel?.achievedAwardId
                            // As with the badge, a missing award id yields null without failing
                            // the whole load.
                            if (!achievedAwardId.isNullOrBlank()) {
                                fetchAward { gamificationAwardRemoteRepository.getAward(achievedAwardId) }
                            } else null
                        } catch (e: Exception) {
                            failed = true
                            _collectedItems.postValue(SingleEvent(Resource.Failure(e)))
                            null
                        }
                    }

                    // Both lookups run concurrently. One that throws has already posted a Failure
                    // and gives null here, so Success is only posted when neither failed.
                    val result = Pair(badgeDeferred.await(), awardsDeferred.await())

                    // If the badge lookup throws and the award succeeds, observers get one Failure
                    // and no Success; if both throw, two Failures are posted; if both ids are
                    // blank, Success carries Pair(null, null).
                    if (!failed) {
                        _collectedItems.postValue(SingleEvent(Resource.Success(data = result)))
                    }
                }
            }
        }
    }

    fun redeemAward() {
        // Reads the award from the pair's second slot of the most recently set value, so nothing
        // happens unless that value carries an award.
        val awardId = _collectedItems.value?.peekContent()?.data?.second?.id
        if (awardId != null) {
            // The redeem response replaces the whole pair, so any badge shown before is dropped
            // from the new Success.
            fetchAwardAndNotifyView { gamificationAwardRemoteRepository.redeemAward(awardId) }
        }
    }

    private fun fetchAwardAndNotifyView(getAward: suspend () -> Result<RemoteItem>) {
        _collectedItems.postValue(SingleEvent(Resource.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val award = fetchAward(getAward)

                // A null from the mapper is treated as not found and reported as a Failure, not a
                // Success with no award.
                when (award) {
                    null -> {
                        _collectedItems.postValue(
                            SingleEvent(Resource.Failure(IllegalArgumentException("Could not found item")))
                        )
                    }

                    else -> {
                        // Single-award results leave the badge slot null.
                        _collectedItems.postValue(SingleEvent(Resource.Success(data = null to award)))
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions from the repository call, resolve or mapping, so the
                // coroutine reports them instead of ending silently.
                _collectedItems.postValue(
                    SingleEvent(Resource.Failure(e))
                )
            }
        }
    }

    /**
     * Does no catching itself: anything thrown by getAward, resolve or createItem goes to the
     * caller, and both callers turn it into a Failure.
     */
    private suspend fun fetchAward(getAward: suspend () -> Result<RemoteItem>): AwardUiModel? {
        val result = getAward()
        val remoteItem = result.resolve()
        return simpleSearchItemFactory.createItem(awardUiModelMapper, remoteItem)
    }

    /**
     * Each create builds fresh remote repositories and takes content repositories and
     * configuration from env.
     */
    class Factory(
        private val env: DestinationGamificationEnvironment,
        private val awardId: String? = null,
        private val collectedItemsModel: CollectedItemsUiModel? = null,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T = with(modelClass) {
            // Accepts AwardDetailViewModel or any supertype of it, so the unchecked cast to T
            // holds.
            if (isAssignableFrom(AwardDetailViewModel::class.java)) {
                AwardDetailViewModel(
                    GamificationAwardRemoteRepository(),
                    GamificationBadgeRemoteRepository(),
                    env.contentRepositories,
                    awardId,
                    collectedItemsModel,
                    env.configuration,
                ) as T
            } else {
                // Any other requested class is rejected here.
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
