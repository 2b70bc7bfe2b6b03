/*
 * Loads every stored configuration once on creation, turns each into a selectable row, and lets
 * the user switch the active debug configuration or clear it. Rows reach the UI through
 * contentfulConfigs, and each row's onSelect points back at trySelectItem. A tap therefore writes
 * the id and configuration into ConfigurationStore, calls ConfigurationHolder.refresh, and then
 * reports the outcome on closeEvent, so observers hear of it only after refresh has returned.
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationcontentkit.repository.ConfigRepository
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ConfigListViewModel(
    private val configRepository: ConfigRepository,
    private val configurationHolder: ConfigurationHolder,
    private val configurationStore: ConfigurationStore,
) : ViewModel() {

    private val _contentfulConfigs = MutableLiveData<List<ContentfulConfigUiModel>>()
    val contentfulConfigs: LiveData<List<ContentfulConfigUiModel>> = _contentfulConfigs
    private val _closeEvent = MutableLiveData<SingleEvent<Resource<Unit>>>()
    val closeEvent: LiveData<SingleEvent<Resource<Unit>>> = _closeEvent

    init {
        // This runs on the IO dispatcher, so results are published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val configs = configRepository.all()
            _contentfulConfigs.postValue(
                configs.mapNotNull {
                    ContentfulConfigUiModel(
                        id = it.id,
                        title = it.title ?: "",
                        isSelected = it.id == configurationStore.configurationId,
                        configuration = it.generalConfig ?: return@mapNotNull null
                    ).apply {
                        // Wiring the callback here keeps the row model free of any ViewModel
                        // reference, because the row only hands itself back on tap.
                        onSelect = ::trySelectItem
                    }
                }
            )
        }
    }

    /**
     * Wipes both stored values and refreshes on the calling thread, then always posts Success,
     * since this path has no failure branch.
     */
    fun clearSelection() {
        configurationStore.configurationId = null
        configurationStore.debugConfiguration = null
        configurationHolder.refresh()
        _closeEvent.postValue(SingleEvent(Resource.Success()))
    }

    private fun trySelectItem(item: ContentfulConfigUiModel) {
        // Tapping the row that is already active does nothing and posts no close event.
        if (item.id == configurationStore.configurationId) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                configurationStore.configurationId = item.id
                configurationStore.debugConfiguration = item.configuration
                configurationHolder.refresh()
                _closeEvent.postValue(SingleEvent(Resource.Success()))
            } catch (e: Exception) {
                // The failure message carries the original message plus every stack frame, one per
                // line, wrapped in a new IllegalArgumentException.
                val stringBuilder = StringBuilder()
                stringBuilder.append(e.message + " \n")
                e.stackTrace.forEach {
                    stringBuilder.append(it.toString() + " \n")
                }

                _closeEvent.postValue(
                    SingleEvent(
                        Resource.Failure(
                            IllegalArgumentException(stringBuilder.toString())
                        )
                    )
                )
            }
        }
    }

    class Factory(private val env: DestinationProfileUiEnvironment) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored, because this factory always builds a ConfigListViewModel and
         * casts it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = ConfigListViewModel(
            env.contentRepositories.configRepository,
            env.configurationHolder,
            env.configurationStore,
        ) as T
    }
}
