/*
 * Loads an award, or an achieved badge and award pair, for one step and reports progress to the
 * view as Loading, then Success or Failure events wrapped in SingleEvent on collectedItems.
 * Construction calls getData, which picks a single-award fetch when awardId is set and otherwise
 * fetches the badge and award named in collectedItemsModel concurrently. redeemAward reads the
 * award id from the current event and posts the redeemed award in its place. Factory builds the
 * ViewModel from the environment with a new remote repository.
 */
package com.meltero.ada.destinationgamification.v2.award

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
import com.meltero.ada.destinationgamification.v2.award.mapper.AwardUiModelMapper
import com.meltero.ada.destinationgamification.v2.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v2.badge.GetBadgeUseCase
import com.meltero.ada.destinationgamification.v2.badge.GetBadgeUseCaseImpl
import com.meltero.ada.destinationgamification.v2.item.CollectedItemsUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AwardDetailViewModel(
    private val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
    contentRepositories: ContentRepositories,
    private val awardId: String? = null,
    private val stepId: String,
    private val collectedItemsModel: CollectedItemsUiModel? = null,
    configuration: Configurations.Configuration
) : ViewModel() {

    /**
     * Held in a list because mapAwardRemoteToAwardUiModel hands it to createItem as the set of
     * mappers.
     */
    private val awardUiModelMapper = listOf(
        AwardUiModelMapper(
            configuration
        )
    )
    private val simpleSearchItemFactory =
        SimpleUIEntityFactory<AwardRemote, AwardUiModel>(contentRepositories)

    /**
     * The pair's first value is the badge and its second is the award; the single-award and redeem
     * paths always leave the badge null, and redeemAward reads the award id from the second value.
     */
    private val _collectedItems = MutableLiveData<SingleEvent<Resource<Pair<BadgeUiModel?, AwardUiModel?>?>?>>()
    val collectedItems: LiveData<SingleEvent<Resource<Pair<BadgeUiModel?, AwardUiModel?>?>?>> = _collectedItems

    fun getData() {
        // awardId wins over collectedItemsModel; when awardId is null or empty and
        // collectedItemsModel is null, nothing is posted and collectedItems keeps no value.
        if (!awardId.isNullOrEmpty()) {
            fetchAwardAndNotifyView { getAwardUseCase.getAward(awardId, stepId) }
        } else if (collectedItemsModel != null) {
            _collectedItems.postValue(SingleEvent(Resource.Loading()))
            viewModelScope.launch(Dispatchers.IO) {
                // Both lookups write this flag, so a Failure posted by either one stops the later
                // Success.
                var failed = false
                val badge: Deferred<BadgeUiModel?> = async {
                    try {
                        // A null or blank badge id gives a null badge without any request, and so
                        // does a use case that returns a null resource or null data.
                        if (!collectedItemsModel.achievedBadgeId.isNullOrBlank()) {
                            getBadgeUseCase.getBadge(collectedItemsModel.achievedBadgeId, stepId)?.data
                        } else {
                            null
                        }
                    } catch (exception: Exception) {
                        failed = true
                        _collectedItems.postValue(SingleEvent(Resource.Failure(exception)))
                        null
                    }
                }
                val awards: Deferred<AwardUiModel?> = async {
                    try {
                        if (!collectedItemsModel.achievedAwardId.isNullOrBlank()) {
                            // Unlike the single-award path, a missing award here is not a failure:
                            // the pair just carries null, so a model with only a badge id gives
                            // Success with the badge and a null award.
                            fetchAward { getAwardUseCase.getAward(collectedItemsModel.achievedAwardId, stepId) }
                        } else {
                            null
                        }
                    } catch (exception: Exception) {
                        failed = true
                        _collectedItems.postValue(SingleEvent(Resource.Failure(exception)))
                        null
                    }
                }
                // Both lookups run concurrently and are awaited here. A failure in either one
                // posts Failure, and Success is then posted only if neither lookup failed.
                val badgeAndAward = Pair(badge.await(), awards.await())
                // If both lookups throw, two Failure events are posted and no Success follows.
                if (!failed) {
                    _collectedItems.postValue(SingleEvent(Resource.Success(badgeAndAward)))
                }
            }
        }
    }

    fun redeemAward() {
        _collectedItems.postValue(SingleEvent(Resource.Loading()))
        // When the current event has no award id, no request is made and Loading stays the last
        // posted state.
        _collectedItems.value?.peekContent()?.data?.second?.id?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A null mapping result posts nothing more, so Loading remains; a success
                    // replaces the badge with null.
                    mapAwardRemoteToAwardUiModel { gamificationAdventureRemoteRepository.redeemAward(id, stepId) }?.let {
                        _collectedItems.postValue(SingleEvent(Resource.Success(Pair(null, it))))
                    }
                } catch (exception: Exception) {
                    _collectedItems.postValue(SingleEvent(Resource.Failure(exception)))
                }
            }
        }
    }

    /**
     * Runs the remote call, resolves its Result and maps the AwardRemote into an AwardUiModel
     * through the factory; exceptions go to the caller's catch block.
     */
    private suspend fun mapAwardRemoteToAwardUiModel(function: suspend () -> Result<AwardRemote>): AwardUiModel? {
        return simpleSearchItemFactory.createItem(
            awardUiModelMapper,
            function().resolve()
        )
    }

    /**
     * A null award, whether from a null resource or null data, is turned into a Failure carrying
     * an IllegalArgumentException instead of a Success with null.
     */
    private fun fetchAwardAndNotifyView(getAward: suspend () -> Resource<AwardUiModel>?) {
        _collectedItems.postValue(SingleEvent(Resource.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                fetchAward(getAward)?.let {
                    _collectedItems.postValue(SingleEvent(Resource.Success(Pair(null, it))))
                } ?: run { _collectedItems.postValue(SingleEvent(Resource.Failure(IllegalArgumentException("Could not found item")))) }
            } catch (exception: Exception) {
                _collectedItems.postValue(SingleEvent(Resource.Failure(exception)))
            }
        }
    }

    private val getAwardUseCase: GetAwardUseCase = GetAwardUseCaseImpl(gamificationAdventureRemoteRepository, contentRepositories, configuration)

    private val getBadgeUseCase: GetBadgeUseCase = GetBadgeUseCaseImpl(
        gamificationAdventureRemoteRepository, contentRepositories, configuration
    )

    // Runs after the use cases are set up, since getData() depends on them
    init {
        getData()
    }

    /**
     * Gives null when the use case returns no resource or a resource without data.
     */
    private suspend fun fetchAward(getAward: suspend () -> Resource<AwardUiModel>?) : AwardUiModel? = getAward()?.data

    class Factory(
        private val env: DestinationGamificationEnvironment,
        private val awardId: String? = null,
        private val stepId: String,
        private val collectedItemsModel: CollectedItemsUiModel? = null
    ) : ViewModelProvider.Factory {
        /**
         * isAssignableFrom accepts AwardDetailViewModel itself or any of its supertypes; any other
         * class reaches the exception below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AwardDetailViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AwardDetailViewModel(
                    GamificationAdventureRemoteRepository(),
                    env.contentRepositories,
                    awardId,
                    stepId,
                    collectedItemsModel,
                    env.configuration
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
