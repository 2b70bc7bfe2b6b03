/*
 * Keeps a shared story filter of category ids, travel dates and region ids in step with a filter
 * bar. It turns the filter into button titles and selection flags in a LiveData State, and writes
 * the user's choices back. Each update or reset method stores a copy of the repository's filter
 * with one field changed. When the repository reports a change through
 * storyFilterRepositoryDidUpdate, the State is rebuilt: names are looked up on IO and posted on
 * Main. The option builders load every category or region on IO and pass them, with the current
 * selection, to a callback on Main. The observer is added in init and removed in onCleared.
 */
package com.meltero.ada.destinationwidgetsui.screens.story.filter

import android.util.Range
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class StoryFilterViewModel(
    private val contentRepositories: ContentRepositories,
    val storyFilterRepository: StoryFilterRepository
) : ViewModel(), StoryFilterRepository.Observer {

    /**
     * Holds the "--" placeholder titles until the first rebuild posts its values.
     */
    val state = MutableLiveData(State())

    /**
     * The rebuild now running, kept so a newer filter can cancel an older lookup before it posts
     * stale titles.
     */
    private var updateStateJob: Job? = null

    init {
        // Builds State from the current filter right away, so the bar does not have to wait for a
        // change notification.
        updateState()
        storyFilterRepository.addObserver(this)
    }

    override fun onCleared() {
        // Unregistering stops the repository from calling back into a cleared ViewModel.
        storyFilterRepository.removeObserver(this)
        super.onCleared()
    }

    fun createCategoryFilterOptions(completion: (data: List<FilterOption>, selectedValues: Set<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // sortedBy puts categories with a null title first, but the next step drops them.
            val storyCategories = contentRepositories.storyCategory.all().sortedBy { it.title?.getLocalized() }
            val data = storyCategories.mapNotNull {
                it.title?.getLocalized()?.let { title ->
                    FilterOption(id = it.id, title = title)
                }
            }

            // The selection is read on Main after the options are built, so it reflects the filter
            // as it is when the callback runs.
            launch(Dispatchers.Main) {
                val selectedValues = storyFilterRepository.storyFilter.categoryIds.toSet()

                completion(
                    data,
                    selectedValues
                )
            }
        }
    }

    fun updateCategorySelection(selectedCategoryIds: List<String>) {
        // copy keeps the dates and region ids and replaces only the category ids.
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(categoryIds = selectedCategoryIds)
    }

    fun resetCategorySelection() {
        // An empty list means no category filter, so the next rebuild shows the default Category
        // label.
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(categoryIds = listOf<String>())
    }

    fun createDatePickerOptions(completion: (initialDates: Range<Date>?) -> Unit) {
        val dates = storyFilterRepository.storyFilter.dates

        // A null dates value gives a null range. Otherwise the range runs from arrival to
        // departure, and android.util.Range throws if the lower bound is after the upper.
        completion(dates?.let { Range(it.arrival, it.departure) })
    }

    fun updateDates(arrival: Date, departure: Date) {
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(dates = Story.Filter.Dates(arrival = arrival, departure = departure))
    }

    fun resetDates() {
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(dates = null)
    }

    fun createRegionFilterOptions(completion: (data: List<FilterOption>, selectedValues: Set<String>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val regions = contentRepositories.region.all().sortedBy {
                // Prefers frontendTitle and falls back to title. The empty string makes untitled
                // regions sort first; the mapNotNull below then removes them.
                it.frontendTitle?.getLocalized() ?: it.title?.getLocalized() ?: ""
            }

            val data = regions.mapNotNull { region ->
                (region.frontendTitle?.getLocalized() ?: region.title?.getLocalized())?.let { title ->
                    FilterOption(id = region.id, title = title)
                }
            }

            launch(Dispatchers.Main) {
                completion(
                    data,
                    storyFilterRepository.storyFilter.regionIds.toSet()
                )
            }
        }
    }

    fun updateRegionsSelection(selectedRegionIds: List<String>) {
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(regionIds = selectedRegionIds)
    }

    fun resetRegionSelection() {
        storyFilterRepository.storyFilter = storyFilterRepository.storyFilter.copy(regionIds = emptyList())
    }

    private fun updateState() {
        // The filter is read before launching, so the job works on that snapshot even if the
        // filter changes during the lookups.
        val storyFilter = storyFilterRepository.storyFilter
        updateStateJob?.cancel()
        updateStateJob = viewModelScope.launch(Dispatchers.IO) {
            // Ids with no matching category, or with an untitled one, are dropped. For example,
            // three ids with one unknown give two names, and the title becomes the plural count.
            val categoryNames = storyFilter.categoryIds.mapNotNull {
                contentRepositories.storyCategory.single(it)?.title?.let { localized ->
                    localized
                }
            }
            val storyFilterDates = storyFilter.dates
            val regionNames = storyFilter.regionIds.mapNotNull {
                contentRepositories.region.single(it)?.let { region ->
                    region.frontendTitle ?: region.title
                }
            }

            launch(Dispatchers.Main) {
                state.update {
                    // One name shows that name, several show a plural count, and none falls back
                    // to the default label.
                    it.categoryButtonTitle = when {
                        categoryNames.size == 1 -> XMLText.Text(categoryNames.first().getLocalized() ?: "")
                        categoryNames.size > 1 ->
                            XMLText.Quantity(
                                id = R.plurals.count_categories,
                                quantity = categoryNames.size,
                            )

                        else -> XMLText.Resource(id = R.string.Category)
                    }
                    it.categorySelected = categoryNames.isNotEmpty()

                    it.dateButtonTitle = if (storyFilterDates != null) {
                        // The button shows the two locale-formatted days joined as "from - to".
                        val from = DateFormatter.localeDay(storyFilterDates.arrival)
                        val to = DateFormatter.localeDay(storyFilterDates.departure)
                        XMLText.Text("$from - $to")

                    } else {
                        XMLText.Resource(id = R.string.Travel_Dates)
                    }
                    it.dateSelected = storyFilterDates != null

                    // Same one, many or none choice as for categories, using region names.
                    it.regionButtonTitle = if (regionNames.size == 1) {
                        XMLText.Text(regionNames.first().getLocalized() ?: "")
                    } else if (regionNames.size > 1) {
                        XMLText.Quantity(
                            id = R.plurals.count_regions,
                            quantity = regionNames.size,
                        )
                    } else {
                        XMLText.Resource(id = R.string.Filter_Region)
                    }
                    it.regionSelected = regionNames.isNotEmpty()
                }
            }
        }
    }

    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        updateState()
    }

    /**
     * A mutable holder whose fields are set in place inside state.update.
     */
    class State {
        var categorySelected = false
        var dateSelected = false
        var regionSelected = false

        var categoryButtonTitle: XMLText = XMLText.Text("--")
        var dateButtonTitle: XMLText = XMLText.Text("--")
        var regionButtonTitle: XMLText = XMLText.Text("--")
    }

    class Factory(
        private val env: DestinationWidgetUiEnvironment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype of StoryFilterViewModel. The unchecked
            // cast relies on this check.
            if (modelClass.isAssignableFrom(StoryFilterViewModel::class.java)) {
                return StoryFilterViewModel(
                    contentRepositories = env.contentRepositories,
                    storyFilterRepository = env.storyFilterRepository
                ) as T
            }
            // Any other requested class is rejected, because this factory can only build
            // StoryFilterViewModel.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
