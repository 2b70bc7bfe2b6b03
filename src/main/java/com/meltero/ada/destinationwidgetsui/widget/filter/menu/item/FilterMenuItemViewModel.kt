/*
 * Loads one filter menu item from the repository when the view model is created. It turns the
 * item's value ranges and tags into at most two filter sections and publishes the title, the
 * multi-select flag and a filter state through LiveData. Header clicks and row clicks then change
 * the expanded-section set and the selected-option set inside that state, using the update
 * extension. Factory passes the constructor arguments through, so a ViewModelProvider can build
 * the view model.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.FilterMenuItemRepository
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterViewModel
import kotlinx.coroutines.launch

class FilterMenuItemViewModel (
    private val filterMenuItemId: String,
    private val selectedIds: List<String>?,
    private val filterMenuItemRepository: FilterMenuItemRepository,
) : ViewModel() {

    private val _title = MutableLiveData<String>()
    private val _filterState = MutableLiveData<FilterViewModel.State>()
    private val _multipleSelectionEnabled = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // If the repository returns null, nothing is published and all three LiveData stay
            // without a value.
            filterMenuItemRepository.singleFilterMenuItem(filterMenuItemId)?.let {
                val title = it.filterMenuItem.title?.getLocalized() ?: ""
                // A missing multi-select flag counts as multiple selection allowed.
                val multipleSelectionEnabled = it.filterMenuItem.isMultiSelect() ?: true

                _title.value = title
                _multipleSelectionEnabled.value = multipleSelectionEnabled

                // The preselection is applied before the item's selectedIds is read further down,
                // so this call must stay ahead of that read.
                if (selectedIds != null) {
                    it.select(selectedIds)
                }

                val ranges = it.valueRanges?.map { valueRange ->
                    FilterOption(valueRange.id, valueRange.title?.getLocalized() ?: "")
                }
                val tags = it.filterTags?.map { filterTag ->
                    FilterOption(filterTag.id, filterTag.title ?: "")
                }

                val sections = ArrayList<FilterSection>()
                // Empty or missing lists add no section, and a range section always comes before a
                // tag section. The suffixes keep the ids apart: an id of "abc" gives "abcisRange"
                // and "abcisTag".
                if (ranges != null && ranges.isNotEmpty()) {
                    sections.add(FilterSection(filterMenuItemId + "isRange", null, title, ranges))
                }
                if (tags != null && tags.isNotEmpty()) {
                    sections.add(FilterSection(filterMenuItemId + "isTag", null, title, tags))
                }

                // Every section starts expanded.
                val expandedSections = sections.map { section -> section.id }.toMutableSet()
                // Mutable copies let the click handlers add and remove ids, and duplicate ids
                // collapse into one.
                val selectedIds = it.selectedIds.toMutableSet()

                _filterState.value = FilterViewModel.State(sections, expandedSections, selectedIds)
            }
        }
    }

    val title: LiveData<String>
        get() = _title

    val filterState: LiveData<FilterViewModel.State>
        get() = _filterState

    val multipleSelectionEnabled: LiveData<Boolean>
        get() = _multipleSelectionEnabled

    fun onClickHeader(header: FilterItem.Header) {
        val section = header.section
        _filterState.update { state ->
            if (state.expandedSections.contains(section.id)) {
                state.expandedSections.remove(section.id)
            } else {
                state.expandedSections.add(section.id)
            }
        }
    }

    /**
     * The selection mode comes from the caller, not from multipleSelectionEnabled. Clicking a
     * selected option always deselects it. In single mode, a new pick replaces the set: {a}
     * followed by a click on b gives {b}.
     */
    fun onClickRow(row: FilterItem.Row, multipleSelectionEnabled: Boolean) {
        val option = row.option
        _filterState.update { state ->
            if (state.selectedOptions.contains(option.id)) {
                state.selectedOptions.remove(option.id)
            } else {
                if (multipleSelectionEnabled) {
                    state.selectedOptions.add(row.option.id)
                } else {
                    state.selectedOptions = mutableSetOf(option.id)
                }
            }
        }
    }

    class Factory(
        private val filterMenuItemId: String,
        private val selectedIds: List<String>?,
        private val filterMenuItemRepository: FilterMenuItemRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this class or any supertype of it; any other class throws.
            if (modelClass.isAssignableFrom(FilterMenuItemViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FilterMenuItemViewModel(filterMenuItemId, selectedIds, filterMenuItemRepository) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
