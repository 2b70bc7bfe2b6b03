/*
 * Shows a filter bar for one filter menu and opens the dialog that matches whichever bar item is
 * tapped. Its arguments supply the menu id, an optional map identifier and a cache UUID, and those
 * build a FilterMenuViewModel through its factory. The bar is redrawn on every filterMenu
 * emission. Taps go to the view model, which answers through navigationEvent, and the fragment
 * then opens a sort, filter, opening-hours or date dialog. Each dialog's result comes back through
 * a listener callback or a fragment result listener and is handed to a view model update method.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu

import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithSortMenuItemAndFilterMenuItems
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItemWithSortParameters
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationwidgetsui.databinding.FragmentFilterMenuBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.item.FilterMenuItemDialog
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.item.FilterMenuItemFilterTitleProvider
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.item.FiltersAppliedListener
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.openinghours.OpeningHoursFilterFragment
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort.SortAppliedListener
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.sort.SortMenuItemDialog
import java.util.Date
import java.util.UUID

internal class FilterMenuFragment: Fragment(), SortAppliedListener, FiltersAppliedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so no view is held after teardown;
     * setupBarItems does nothing while it is null.
     */
    private var binding: FragmentFilterMenuBinding? = null

    /**
     * Read lazily, so a missing argument throws on first use, which is when viewModel is first
     * built.
     */
    private val filterMenuId: String by lazy {
        arguments?.getString(FILTER_MENU_ID_EXTRA) ?: throw IllegalArgumentException("filterMenuId must be given!")
    }

    /**
     * Optional: null when the argument is absent or not a MapIdentifier; API 33+ uses the typed
     * getParcelable, older versions the untyped call plus a safe cast.
     */
    private val mapContentIdentifier: ContentIdentifier.MapIdentifier? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(MAP_CONTENT_IDENTIFIER_EXTRA, ContentIdentifier.MapIdentifier::class.java) as? ContentIdentifier.MapIdentifier
            } else {
                it.getParcelable(MAP_CONTENT_IDENTIFIER_EXTRA) as? ContentIdentifier.MapIdentifier
            }
        }
    }

    /**
     * Two distinct failures: the inner throw covers a missing or non-UUID value, the outer one a
     * missing arguments bundle.
     */
    private val filterCacheId: UUID by lazy {
        arguments?.let {
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(FILTER_CACHE_ID_EXTRA, UUID::class.java)
            } else {
                it.getSerializable(FILTER_CACHE_ID_EXTRA)
            }
            extra as? UUID ?: throw IllegalArgumentException("Serializable FILTER_CACHE_ID_EXTRA should not be null")
        } ?: throw IllegalArgumentException("filterCacheId must be given!")
    }

    /**
     * ViewModelProvider scoped to this fragment returns the stored instance when one exists, so
     * the factory and its arguments only matter the first time.
     */
    private val viewModel by lazy {
        val cachedFilterMenuRepository = DestinationWidgetUiEnvironment.current.cachedFilterMenuRepository
        val factory = FilterMenuViewModel.Factory(
            filterMenuId,
            cachedFilterMenuRepository,
            mapContentIdentifier,
            filterCacheId,
        )
        ViewModelProvider(this, factory)[FilterMenuViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on childFragmentManager; the key must equal the request key
        // passed to OpeningHoursFilterFragment.instance below. A bundle lacking the item id or the
        // result is ignored without updating anything.
        childFragmentManager.setFragmentResultListener("request_opening_hours", this) { _, bundle ->
            val filterMenuItemId = bundle.getString("openingHoursResultFilterMenuItemId") ?: return@setFragmentResultListener

            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("openingHoursResult", FilterMenuItem.OpeningHoursFilter::class.java)
            } else {
                bundle.getSerializable("openingHoursResult") as? FilterMenuItem.OpeningHoursFilter
            } ?: return@setFragmentResultListener

            viewModel.updateOpeningHourFilter(filterMenuItemId, result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentFilterMenuBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    private fun setupObservers() {
        viewModel.filterMenu.observe(viewLifecycleOwner) { menu ->
            setupBarItems(menu)
        }

        // Only non-null content from getContentIfNotHandled leads to a dialog being shown.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { safeEvent ->
                when (safeEvent) {
                    is FilterMenuNavigation.Sort -> {
                        // Sort, filter and opening-hours dialogs all go on childFragmentManager,
                        // carrying the current selection so the dialog can preselect it.
                        SortMenuItemDialog.instance(safeEvent.sortMenuItemId, safeEvent.selectedSortParameterId).show(childFragmentManager, null)
                    }

                    is FilterMenuNavigation.Filter -> {
                        FilterMenuItemDialog.instance(safeEvent.filterMenuItemId, safeEvent.selectedIds).show(childFragmentManager, null)
                    }

                    is FilterMenuNavigation.Dates -> {
                        showDateSelection(safeEvent.filterMenuItemId, safeEvent.selectedDate)
                    }

                    is FilterMenuNavigation.OpeningHours -> {
                        // The request key here ties this dialog's result to the listener
                        // registered in onCreate.
                        OpeningHoursFilterFragment.instance(
                            "request_opening_hours",
                            safeEvent.filterMenuItemId,
                            safeEvent.selectedValue,
                        ).show(childFragmentManager, OpeningHoursFilterFragment::class.java.name)
                    }
                }
            }
        }
    }

    private fun showDateSelection(filterMenuItemId: String, dates: Range<Date>?) {
        // The current selection, possibly null, seeds the range mode.
        val mode = Mode.RangeSelection(dates, 0)
        // The calendar starts now; the validator below shares the same end but starts earlier via
        // addTimeUnit(7, -1), so a date must satisfy both ranges to be pickable. Each Date() reads
        // the clock separately, so the two ends differ by the time between calls.
        val monthRange = Range(Date(), Date().addTimeUnit(1, 3))
        val validator = object : SelectionValidator() {
            val validRange = Range(Date().addTimeUnit(7, -1), Date().addTimeUnit(1, 3))
            override fun isDateSelectable(date: Date): Boolean = validRange.contains(date)
        }

        val controller = RangeDatePickerButtonController(context = requireActivity())

        val configuration = DatePickerConfiguration(
            mode = mode,
            cellDecorators = emptyList(),
            calendarDateRange = monthRange,
            validator = validator,
            buttonController = controller
        )
        val dialogFragment = DatePickerDialog.instance(configuration)
        // Unlike the other dialogs this one is shown on parentFragmentManager.
        dialogFragment.show(parentFragmentManager, null)
        // The listener uses the dialog as lifecycle owner, so it is tied to that dialog and not to
        // this fragment.
        dialogFragment.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
            } else {
                bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
            }

            // Only a range result updates the filter; a null or other result type is dropped.
            if (result is DatePickerResult.RangeSelection) {
                viewModel.updateDateFilter(filterMenuItemId, result.selectedRange)
            }
        }
    }

    /**
     * Passes the chosen sort parameter id, null included, straight to the view model.
     */
    override fun appliedSort(sortMenuItemId: String, selectedSortParamId: String?) {
        viewModel.updateSort(selectedSortParamId)
    }

    /**
     * Replaces the selection of the given filter item with the ids chosen in FilterMenuItemDialog.
     */
    override fun filtersApplied(filterMenuItemId: String, selectedIds: List<String>) {
        viewModel.updateFilters(filterMenuItemId, selectedIds)
    }

    /**
     * Builds the bar with the sort item first, then one item per filter menu item. A menu with a
     * titled sort item and three filter items gives four items, sort at index 0; without a
     * localized sort title it gives three. A null menu yields an empty bar. Click handlers are set
     * again on each emission.
     */
    private fun setupBarItems(filterMenu: FilterMenuWithSortMenuItemAndFilterMenuItems?) {
        val barView = binding?.filterBarView ?: return
        val barItems = mutableListOf<FilterBarItem>()

        val sortItem = getSortBarItem(filterMenu?.sortMenuItemWithSortParameters)
        val filterItems = getFilterBarItems(filterMenu?.filterMenuItemsWithValueRangesAndFilterTags)

        if (sortItem != null) {
            barItems.add(sortItem)
        }
        barItems.addAll(filterItems)

        barView.items = barItems

        // A tap goes to onBarClick, which may emit a navigation event handled in setupObservers.
        barView.onClickItem { item, _ ->
            viewModel.onBarClick(item)
        }

        // The detail action of an item is routed to onBarRemoveClick.
        barView.onClickItemDetail { item ->
            viewModel.onBarRemoveClick(item)
        }
    }

    /**
     * Each item's title comes from FilterMenuItemFilterTitleProvider and its selected state from
     * isSelected; a null list gives no items.
     */
    private fun getFilterBarItems(filterMenuItems: List<FilterMenuItemWithValueRangesAndFilterTags>?): List<FilterBarItem> {
        return filterMenuItems?.map {
            val selectableString = FilterMenuItemFilterTitleProvider.getTitle(it, requireContext())
            FilterBarItem.Selection(
                id = it.filterMenuItem.id,
                title = selectableString,
                selected = it.isSelected
            )
        } ?: emptyList()
    }

    /**
     * No sort item appears when the menu has no sort entry or its title has no localized value; it
     * shows as selected once a sort parameter is chosen.
     */
    private fun getSortBarItem(menuItem: SortMenuItemWithSortParameters?): FilterBarItem? {
        if (menuItem == null || menuItem.title.getLocalized() == null) {
            return null
        }

        return FilterBarItem.Selection(
            id = menuItem.sortMenuItem.id,
            title = menuItem.title.getLocalized() ?: "",
            selected = menuItem.selectedParameter != null
        )
    }

    /**
     * Argument keys shared by instance and the lazy properties that read them back.
     */
    companion object {

        private const val FILTER_MENU_ID_EXTRA = "FILTER_MENU_ID_EXTRA"
        private const val MAP_CONTENT_IDENTIFIER_EXTRA = "MAP_CONTENT_IDENTIFIER_EXTRA"
        private const val FILTER_CACHE_ID_EXTRA = "FILTER_CACHE_ID_EXTRA"

        const val FILTER_MENU_FRAGMENT_TAG = "FILTER_MENU_FRAGMENT_TAG"

        /**
         * Always stores a map identifier, although mapContentIdentifier tolerates its absence;
         * UUID is stored as a Serializable, matching how filterCacheId reads it.
         */
        fun instance(filterMenuId: String, mapContentIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID) = FilterMenuFragment().apply {
            this.arguments = bundleOf(
                FILTER_MENU_ID_EXTRA to filterMenuId,
                MAP_CONTENT_IDENTIFIER_EXTRA to mapContentIdentifier,
                FILTER_CACHE_ID_EXTRA to filterCacheId,
            )
        }
    }
}
