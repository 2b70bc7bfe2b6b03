/*
 * Loads one sort menu item and exposes it as a single-section filter state with at most one
 * selected option. Factory passes the dialog's arguments into the constructor. Init then launches
 * a coroutine in viewModelScope that sets title and filterState once. After that, row and header
 * clicks change the same state object through update, switching the selected option or the
 * section's expansion.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.SortMenuItemRepository
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterViewModel

import kotlinx.coroutines.launch

class SortMenuItemViewModel(
    sortMenuItemId: String,
    selectedSortParameterId: String?,
    sortMenuItemRepository: SortMenuItemRepository,
) : ViewModel() {

    class Factory(
        private val sortMenuItemId: String,
        private val selectedSortParameterId: String?,
        private val sortMenuItemRepository: SortMenuItemRepository
    ) : ViewModelProvider.Factory {
        /**
         * Accepts SortMenuItemViewModel or any of its supertypes; every other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            if (modelClass.isAssignableFrom(SortMenuItemViewModel::class.java)) {
                return SortMenuItemViewModel(
                    sortMenuItemId = sortMenuItemId,
                    selectedSortParameterId = selectedSortParameterId,
                    sortMenuItemRepository = sortMenuItemRepository
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    private val _title = MutableLiveData<String>()
    private val _filterState = MutableLiveData<FilterViewModel.State>()

    val title: LiveData<String>
        get() = _title
    val filterState: LiveData<FilterViewModel.State>
        get() = _filterState

    init {
        viewModelScope.launch {
            val sortMenuItem =
                sortMenuItemRepository.singleSortMenuItem(sortMenuItemId) ?: return@launch

            val title = sortMenuItem.sortMenuItem.title?.getLocalized().orEmpty()

            val selectedSortParameter =
                sortMenuItem.sortParameters.firstOrNull { it.id == selectedSortParameterId }
            // Marks the parameter matching the passed id before selectedParameter is read below.
            selectedSortParameter?.isSelected = true
            val preselectedSortParameter = sortMenuItem.selectedParameter

            val options = sortMenuItem.sortParameters
                .mapNotNull { FilterOption(it.id, it.title?.getLocalized() ?: return@mapNotNull null) }

            // The section id is the menu item id, and listing it in expandedSections makes the
            // section start expanded.
            val section = FilterSection(sortMenuItemId, null, title, options)

            _title.value = title
            _filterState.value = FilterViewModel.State(
                sections = listOf(section),
                expandedSections = mutableSetOf(section.id),
                selectedOptions = preselectedSortParameter?.let { mutableSetOf(preselectedSortParameter.id) }
                    ?: mutableSetOf()
            )
        }
    }

    /**
     * Tapping the selected row clears the selection, and tapping another row replaces the set. For
     * example, with {a} selected, tapping b gives {b}, and tapping b again gives {}.
     */
    fun onClickRow(row: FilterItem.Row) {
        val option = row.option
        _filterState.update {
            if (it.selectedOptions.contains(option.id)) {
                it.selectedOptions.remove(option.id)
            } else {
                it.selectedOptions = mutableSetOf(option.id)
            }
        }
    }

    /**
     * Toggles whether the tapped section is listed in expandedSections.
     */
    fun onClickHeader(header: FilterItem.Header) {
        val section = header.section
        _filterState.update {
            if (it.expandedSections.contains(section.id)) {
                it.expandedSections.remove(section.id)
            } else {
                it.expandedSections.add(section.id)
            }
        }
    }

}
