/*
 * Turns taps on a filter bar into one-shot navigation events and applies selection edits to one
 * cached filter menu. The menu arrives from the repository as LiveData. Every edit reads the
 * current value and deep-copies it, then changes the copy and passes it to updateSelection under
 * filterCacheId. The new state reaches the UI only when the repository emits it again through
 * filterMenu. While filterMenu holds no value, each action does nothing. Choosing a date clears
 * any opening-hours choice, and choosing opening hours clears any date.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithSortMenuItemAndFilterMenuItems
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem.Selection
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuNavigation.Dates
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuNavigation.Filter
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuNavigation.OpeningHours
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuNavigation.Sort
import java.util.Date
import java.util.UUID

internal class FilterMenuViewModel(
    filterMenuId: String,
    private val filterMenuRepository: CachedFilterMenuRepository,
    mapContentIdentifier: ContentIdentifier.MapIdentifier?,
    private val filterCacheId: UUID
) : ViewModel() {

    /**
     * distinctUntilChanged skips an emission that is equal to the previous one, so observers are
     * not notified again when the repository re-emits an equal menu. As a derived LiveData it
     * takes source updates only while it is observed, and the methods below read its value.
     */
    val filterMenu: LiveData<FilterMenuWithSortMenuItemAndFilterMenuItems?> = filterMenuRepository.singleFilter(filterMenuId, filterCacheId, mapContentIdentifier).distinctUntilChanged()

    /**
     * postValue may be called from any thread. If several values are posted before the main thread
     * runs, only the last is delivered.
     */
    private val _navigationEvent = MutableLiveData<SingleEvent<FilterMenuNavigation>>()
    val navigationEvent: LiveData<SingleEvent<FilterMenuNavigation>>
        get() = _navigationEvent

    /**
     * Only Selection items act; other bar items are ignored. The sort item is matched by id first.
     * Otherwise the filter item with the same id picks the screen by its type: DATE opens Dates,
     * OPENING_HOURS opens OpeningHours, and any other type opens Filter. Each screen receives the
     * current selection. If no item matches, nothing is posted.
     */
    fun onBarClick(filterBarItem: FilterBarItem) {
        val filterMenuWithSortMenuItemAndFilterMenuItems = filterMenu.value
        if (filterMenuWithSortMenuItemAndFilterMenuItems != null) {
            when (filterBarItem) {
                is Selection -> {
                    val isSortItem =
                        filterMenuWithSortMenuItemAndFilterMenuItems.sortMenuItemWithSortParameters?.sortMenuItem?.id == filterBarItem.id
                    if (isSortItem) {
                        val navigation = Sort(
                            sortMenuItemId = filterBarItem.id,
                            selectedSortParameterId = filterMenuWithSortMenuItemAndFilterMenuItems.sortMenuItemWithSortParameters?.selectedParameter?.id
                        )
                        _navigationEvent.postValue(SingleEvent(navigation))
                    } else {
                        filterMenuWithSortMenuItemAndFilterMenuItems.filterMenuItemsWithValueRangesAndFilterTags.firstOrNull { it.filterMenuItem.id == filterBarItem.id }
                            ?.also {
                                val navigation = when (it.filterMenuItem.filterMenuItemType) {
                                    FilterMenuItemType.DATE -> Dates(
                                        filterMenuItemId = filterBarItem.id,
                                        selectedDate = it.selectedDates
                                    )
                                    FilterMenuItemType.OPENING_HOURS -> OpeningHours(
                                        filterMenuItemId = filterBarItem.id,
                                        selectedValue = it.selectedOpeningHoursFilter
                                    )
                                    else -> Filter(
                                        filterMenuItemId = filterBarItem.id,
                                        selectedIds = it.selectedIds
                                    )
                                }
                                _navigationEvent.postValue(SingleEvent(navigation))
                            }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the selection behind a bar item, and only when that item is a Selection that is
     * currently selected. Working on a deep copy keeps the object that observers already hold
     * unchanged until the repository emits the update.
     */
    fun onBarRemoveClick(filterBarItem: FilterBarItem) {
        filterMenu.value?.deepCopy()?.also {
            if (filterBarItem is Selection && filterBarItem.selected) {
                val isSortItem =
                    it.sortMenuItemWithSortParameters?.sortMenuItem?.id == filterBarItem.id
                if (isSortItem) {
                    it.sortMenuItemWithSortParameters?.deselectAll()
                    filterMenuRepository.updateSelection(filterCacheId, it)
                } else {
                    // If no filter item has this id, the copy is still stored, with no change.
                    it.filterMenuItemsWithValueRangesAndFilterTags.firstOrNull { it.filterMenuItem.id == filterBarItem.id }
                        ?.deselectAll()
                    filterMenuRepository.updateSelection(filterCacheId, it)
                }
            }
        }
    }

    /**
     * Replaces the stored range of the matching date item. If no item has filterMenuItemId,
     * nothing is stored.
     */
    fun updateDateFilter(filterMenuItemId: String, selectedRange: Range<Date>) {
        filterMenu.value?.also { filterMenuWithSortMenuItemAndFilterMenuItems ->
            filterMenuWithSortMenuItemAndFilterMenuItems.deepCopy()?.also {
                it.filterMenuItemsWithValueRangesAndFilterTags.find { it.filterMenuItem.id == filterMenuItemId }
                    ?.also { filterMenuItemWithValueRangesAndFilterTags ->
                        // A date selection clears any opening hours selection
                        it.filterMenuItemsWithValueRangesAndFilterTags.find { it.filterMenuItem.filterMenuItemType == FilterMenuItemType.OPENING_HOURS }?.deselectAll()
                        filterMenuItemWithValueRangesAndFilterTags.selectedDates = selectedRange
                        filterMenuRepository.updateSelection(filterCacheId, it)
                    }
            }
        }
    }

    /**
     * Leaves at most one sort parameter selected. Everything is deselected first and then the
     * matching id is marked. A null or unknown id therefore stores a sort with nothing selected.
     * For example, calling updateSort(null) clears the sort.
     */
    fun updateSort(selectedSortParamId: String?) {
        filterMenu.value?.also { filterMenuWithSortMenuItemAndFilterMenuItems ->
            filterMenuWithSortMenuItemAndFilterMenuItems.deepCopy()?.also {
                it.sortMenuItemWithSortParameters?.deselectAll()
                it.sortMenuItemWithSortParameters?.sortParameters?.find { it.id == selectedSortParamId }?.isSelected =
                    true
                filterMenuRepository.updateSelection(filterCacheId, it)
            }
        }
    }

    /**
     * Replaces the selection rather than merging it. For example, if "a" is selected and
     * selectedIds is ["b"], only "b" remains, and an empty list clears the item.
     */
    fun updateFilters(filterMenuItemId: String, selectedIds: List<String>) {
        filterMenu.value?.also { filterMenuWithSortMenuItemAndFilterMenuItems ->
            filterMenuWithSortMenuItemAndFilterMenuItems.deepCopy()?.also {
                it.filterMenuItemsWithValueRangesAndFilterTags.find { it.filterMenuItem.id == filterMenuItemId }
                    ?.also { filterMenuItemWithValueRangesAndFilterTags ->
                        filterMenuItemWithValueRangesAndFilterTags.deselectAll()
                        filterMenuItemWithValueRangesAndFilterTags.select(selectedIds)
                        filterMenuRepository.updateSelection(filterCacheId, it)
                    }
            }
        }
    }

    fun updateOpeningHourFilter(
        filterMenuItemId: String,
        selection: FilterMenuItem.OpeningHoursFilter?
    ) {
        filterMenu.value?.also { filterMenuWithSortMenuItemAndFilterMenuItems ->
            filterMenuWithSortMenuItemAndFilterMenuItems.deepCopy()?.also {
                it.filterMenuItemsWithValueRangesAndFilterTags.find { it.filterMenuItem.id == filterMenuItemId }
                    ?.also { filterMenuItemWithValueRangesAndFilterTags ->
                        // An opening hours selection clears any date selection
                        it.filterMenuItemsWithValueRangesAndFilterTags.find { it.filterMenuItem.filterMenuItemType == FilterMenuItemType.DATE }?.deselectAll()
                        // The item is cleared before the new value is set, so a null selection
                        // leaves it with no opening-hours choice.
                        filterMenuItemWithValueRangesAndFilterTags.deselectAll()
                        filterMenuItemWithValueRangesAndFilterTags.selectedOpeningHoursFilter = selection
                        filterMenuRepository.updateSelection(filterCacheId, it)
                    }
            }
        }
    }

    /**
     * Holds the constructor arguments so that ViewModelProvider can build the view model with them
     * and keep that instance across configuration changes.
     */
    internal class Factory(
        private val filterMenuId: String,
        private val filterMenuRepository: CachedFilterMenuRepository,
        private val mapContentIdentifier: ContentIdentifier.MapIdentifier?,
        private val filterCacheId: UUID
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel, because
            // FilterMenuViewModel can be assigned to it. That makes the unchecked cast hold for
            // every accepted class.
            return if (modelClass.isAssignableFrom(FilterMenuViewModel::class.java)) {
                FilterMenuViewModel(
                    filterMenuId = filterMenuId,
                    filterMenuRepository = filterMenuRepository,
                    mapContentIdentifier = mapContentIdentifier,
                    filterCacheId = filterCacheId
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
