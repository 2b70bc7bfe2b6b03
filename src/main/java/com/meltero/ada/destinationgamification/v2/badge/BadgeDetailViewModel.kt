/*
 * Loads one badge into LiveData for the detail screen. Construction calls getBadge, which posts
 * Loading and then runs GetBadgeUseCaseImpl in viewModelScope. It posts the use case's Resource,
 * or a Failure when that result is null or an exception is thrown. The Factory builds the view
 * model from the ids plus the environment's content repositories and configuration.
 */
package com.meltero.ada.destinationgamification.v2.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import kotlinx.coroutines.launch

class BadgeDetailViewModel(
    private val badgeId: String,
    private val stepId: String,
    gamificationRemoteRepository: GamificationAdventureRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
) : ViewModel() {

    private val _badgeDetail = MutableLiveData<Resource<BadgeUiModel>>()
    val badgeDetail: LiveData<Resource<BadgeUiModel>> = _badgeDetail

    private val getBadgeUseCase: GetBadgeUseCase = GetBadgeUseCaseImpl(
        gamificationRemoteRepository,
        contentRepositories,
        configuration,
    )

    /**
     * Initializers and init blocks run in declaration order. This block therefore sees
     * getBadgeUseCase already built; if it were moved above that field, getBadge would run with
     * the field still null.
     */
    init {
        getBadge()
    }

    /**
     * This can be called again to retry. postValue works from any thread. Each call launches its
     * own coroutine, so overlapping calls may post their results in either order.
     */
    fun getBadge() {
        _badgeDetail.postValue(Resource.Loading(null))
        viewModelScope.launch {
            try {
                getBadgeUseCase.getBadge(badgeId, stepId)?.let {
                    _badgeDetail.postValue(it)
                } ?: _badgeDetail.postValue(Resource.Failure(IllegalArgumentException("Could not found item")))
            } catch (e: Exception) {
                _badgeDetail.postValue(Resource.Failure(e))
            }
        }
    }

    class Factory(
        private val badgeId: String,
        private val stepId: String,
        private val env: DestinationGamificationEnvironment,
    ) : ViewModelProvider.Factory {

        /**
         * Each create call builds a new view model with a fresh
         * GamificationAdventureRemoteRepository. Requesting any class that BadgeDetailViewModel
         * cannot be assigned to throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(BadgeDetailViewModel::class.java)) {
                BadgeDetailViewModel(
                    badgeId = badgeId,
                    stepId = stepId,
                    gamificationRemoteRepository = GamificationAdventureRemoteRepository(),
                    contentRepositories = env.contentRepositories,
                    configuration = env.configuration,
                ) as T
            } else throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
    }
}
