/*
 * Loads, once at construction, the content type of one grid and whether its filter may be used,
 * and publishes both as LiveData for the detail screen. The work runs on the IO dispatcher in
 * viewModelScope, so results arrive through postValue; until then observers see null and false.
 * Filter-bar visibility itself lives in the shared story filter repository, and this model only
 * forwards toggles to it and exposes its state.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid
import com.meltero.ada.destinationcontentkit.repository.DynamicContentGridRepository
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentGridDetailViewModel(
    private val gridId: String,
    private val entryIndexRepository: EntryIndexRepository,
    private val dynamicContentGridRepository: DynamicContentGridRepository,
    private val filteringEnabled: Boolean,
    private val storyFilterRepository: StoryFilterRepository
) : ViewModel() {
    companion object {
        /**
         * Only grids whose filter engine is one of these three can enable filtering. A null engine
         * type is never in the list, so a missing grid yields false.
         */
        private val ALLOWED_FILTER_ENGINE = listOf(
            DynamicContentGrid.FilterEngineType.FAVORITES,
            DynamicContentGrid.FilterEngineType.RECENTLY_READ,
            DynamicContentGrid.FilterEngineType.RECOMMENDATIONS
        )

        fun factory(
            gridId: String,
            environment: DestinationWidgetUiEnvironment
        ) = viewModelFactory {
            initializer {
                ContentGridDetailViewModel(
                    gridId = gridId,
                    entryIndexRepository = environment.contentRepositories.entryIndex,
                    dynamicContentGridRepository = environment.contentRepositories.dynamicContentGrid,
                    filteringEnabled = DestinationWidgetUiEnvironment.current.configuration.features.discoverFilter,
                    storyFilterRepository = environment.storyFilterRepository
                )
            }
        }
    }

    private val _contentType = MutableLiveData<EContentType?>(null)

    val contentType: LiveData<EContentType?> = _contentType

    private val _filterEnabled = MutableLiveData<Boolean>(false)

    val filterEnabled: LiveData<Boolean> = _filterEnabled

    fun toggleFilterBarVisibility() {
        storyFilterRepository.toggleFilterBarVisibility()
    }

    val filterContainerVisible: LiveData<Boolean> = storyFilterRepository.filterBarVisible

    init {
        reload()
    }

    private fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            val index = entryIndexRepository.singleEntryIndex(gridId)
            val contentType = index?.contentType

            // Filtering needs both the feature flag and a dynamic content grid. For example, with
            // the flag on, an index type of dynamicContentGrid and engine FAVORITES gives true,
            // while a missing index gives a null type and so false without loading the grid.
            val filterEnabled = if (filteringEnabled && contentType == EContentType.dynamicContentGrid) {
                val grid = dynamicContentGridRepository.single(gridId)

                ALLOWED_FILTER_ENGINE.contains(grid?.filterEngineType)
            } else false

            _filterEnabled.postValue(filterEnabled)

            val entryIndex = entryIndexRepository.singleEntryIndex(gridId)
            // A grid with no index entry posts null, which leaves contentType at its initial
            // value.
            _contentType.postValue(entryIndex?.contentType)
        }
    }
}
