/*
 * Backs a debug screen that lists adventures and resets chosen ones through the gamification API.
 * The factory builds the view model from the profile UI environment. On creation it loads the
 * adventure list once on the IO dispatcher, choosing the content repository by the configured
 * gamification version. resetAdventures sends ids to the API, announces success on the event bus
 * and reports the outcome through isReset.
 */
package com.meltero.ada.destinationprofileui.screens.debug.gamification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationgamification.UpdateAdventureEvent
import com.meltero.ada.destinationgamificationapi.repository.GamificationApiRepository
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class GamificationDebugViewModel(
    contentRepositories: ContentRepositories,
    configurations: Configurations.Configuration,
    private val gamificationApiRepository: GamificationApiRepository,
    private val jamesEventBus: JamesEventBus
) : ViewModel() {

    class Factory(private val env: DestinationProfileUiEnvironment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class, including an unrelated view model, throws
            // IllegalArgumentException, so this factory serves only this view model.
            if (modelClass.isAssignableFrom(GamificationDebugViewModel::class.java)) {
                return GamificationDebugViewModel(
                    env.contentRepositories,
                    env.configuration(),
                    env.gamificationApiRepository,
                    env.jamesEventBus
                ) as T
            } else throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    /**
     * Titles are never null here, because a missing title from either repository becomes an empty
     * string.
     */
    data class AdventureDebugUIModel(
        val id: String,
        val title: String
    )

    private val _adventures = MutableLiveData<List<AdventureDebugUIModel>>()
    val adventures: LiveData<List<AdventureDebugUIModel>> = _adventures

    private val _isReset = MutableLiveData<Boolean>()
    val isReset: LiveData<Boolean> = _isReset

    init {
        // Gamification v2 reads gamification adventures, otherwise My Moments adventures are listed
        val isV2 = configurations.features.gamificationStruct?.options?.version == 2

        // Runs once per view model instance; postValue is needed because this coroutine runs off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val adventures = if (!isV2) {
                contentRepositories.myMomentsAdventure.all()
                    ?.map { AdventureDebugUIModel(id = it.id, title = it.title.orEmpty()) }
            } else {
                contentRepositories.gamificationAdventure.all(true)
                    ?.map { AdventureDebugUIModel(id = it.id, title = it.title.orEmpty()) }
            }
            // A null result from the repository leaves adventures unset, so observers get no value
            // at all rather than an empty list.
            adventures?.let { _adventures.postValue(it) }
        }
    }

    fun resetAdventures(ids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = gamificationApiRepository.resetAdventures(ids)) {
                is Result.Success -> {
                    // Emitted only on success, before isReset is posted.
                    jamesEventBus.emitEvent(UpdateAdventureEvent)
                    _isReset.postValue(true)
                }
                is Result.Failure -> {
                    Timber.e(result.exception)
                    // The failure is logged, and isReset carries only false with no error detail;
                    // every call posts a value, even when it is unchanged.
                    _isReset.postValue(false)
                }
            }
        }
    }
}
