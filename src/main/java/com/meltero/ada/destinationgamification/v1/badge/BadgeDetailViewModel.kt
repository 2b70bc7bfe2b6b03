/*
 * Loads one badge by its content id and publishes the outcome as a Resource through badgeDetail.
 * Construction builds a GetBadgeUseCase from the injected repository, content repositories and
 * configuration, then starts a load at once. Observers first receive Loading, followed by either
 * the use case's result or a Failure. The nested Factory supplies the id and takes the
 * dependencies from the gamification environment, creating a new GamificationBadgeRemoteRepository
 * for each view model.
 */
package com.meltero.ada.destinationgamification.v1.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationBadgeRemoteRepository
import kotlinx.coroutines.launch

class BadgeDetailViewModel internal constructor(
    private val contentId: String,
    gamificationBadgeRemoteRepository: GamificationBadgeRemoteRepository,
    contentRepositories: ContentRepositories,
    configuration: Configurations.Configuration,
) : ViewModel() {

    private val _badgeDetail = MutableLiveData<Resource<BadgeUiModel>>()
    val badgeDetail: LiveData<Resource<BadgeUiModel>> = _badgeDetail

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in
     * declaration order, so getBadge would otherwise find this property not yet initialized.
     */
    private val getBadgeUseCase: GetBadgeUseCase =
        GetBadgeUseCaseImpl(gamificationBadgeRemoteRepository, contentRepositories, configuration)

    init {
        getBadge()
    }

    fun getBadge() {
        // postValue can be called from any thread; it hands the value to the main thread, where
        // observers receive it.
        _badgeDetail.postValue(Resource.Loading(null))
        viewModelScope.launch {
            try {
                val resource = getBadgeUseCase.getBadge(contentId)
                // A null result is turned into a Failure, so observers are not left on Loading.
                if (resource != null) {
                    _badgeDetail.postValue(resource)
                } else {
                    _badgeDetail.postValue(Resource.Failure(IllegalArgumentException("Could not found item")))
                }
            } catch (exception: Exception) {
                _badgeDetail.postValue(Resource.Failure(exception))
            }
        }
    }

    class Factory(
        private val contentId: String,
        private val env: DestinationGamificationEnvironment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only BadgeDetailViewModel or one of its supertypes can be requested; any other class
            // throws.
            return if (modelClass.isAssignableFrom(BadgeDetailViewModel::class.java)) {
                BadgeDetailViewModel(
                    contentId,
                    GamificationBadgeRemoteRepository(),
                    env.contentRepositories,
                    env.configuration
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
