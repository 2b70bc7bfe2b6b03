/*
 * Shows a filter bar with category, travel date and region buttons for stories and keeps the
 * actual filter values in StoryFilterViewModel. A tap on category or region asks the view model
 * for options, opens FilterActivity, and feeds the returned selection back through an activity
 * result launcher. A tap on dates opens a range date picker and passes the chosen bounds to the
 * view model. A tap on an item's detail area resets that filter. Each state change from the view
 * model rewrites the titles and selected flags of the same three bar items, then redraws the bar.
 */
package com.meltero.ada.destinationwidgetsui.screens.story.filter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentStoryFilterBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.filter.FilterActivity
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import java.util.Date

class StoryFilterFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so code outside onCreateView
     * reaches it through safe calls and does nothing while no view exists.
     */
    private var binding: FragmentStoryFilterBinding? = null

    /**
     * Lazy because getString needs an attached context; the first read happens in
     * setupFilterBarView. The same instance is kept for the fragment's life, and updateUI changes
     * it in place.
     */
    private val categoryItem by lazy {
        FilterBarItem.Selection(
            id = "category",
            title = getString(R.string.Category),
            selected = false
        )
    }

    private val dateItem by lazy {
        FilterBarItem.Selection(
            id = "date",
            title = getString(R.string.Travel_Dates),
            selected = false
        )
    }

    private val regionItem by lazy {
        FilterBarItem.Selection(
            id = "region",
            title = getString(R.string.Filter_Region),
            selected = false
        )
    }

    /**
     * The factory reads the current environment when the view model is first created; viewModels
     * keeps that instance across configuration changes.
     */
    internal val viewModel: StoryFilterViewModel by viewModels { StoryFilterViewModel.Factory(DestinationWidgetUiEnvironment.current) }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val filterCategoryResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with no data or no extra becomes an empty list, and that list is still
            // passed to the view model.
            val selectedCategories = result.data?.getStringArrayExtra("EXTRA_SELECTED_OPTIONS")
                ?.toList()
                ?: emptyList()
            viewModel.updateCategorySelection(selectedCategories)
        }
    }

    /**
     * Same flow as the category launcher, but the result is routed to the region selection.
     */
    private val filterRegionResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedRegions = result.data?.getStringArrayExtra("EXTRA_SELECTED_OPTIONS")
                ?.let { it.toList() }
                ?: emptyList()
            viewModel.updateRegionsSelection(selectedRegions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStoryFilterBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets any data bindings in the layout follow this fragment's
        // lifecycle.
        binding!!.lifecycleOwner = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The items are installed before the observer starts, so the first state only has to
        // update existing items.
        setupFilterBarView()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupFilterBarView() {
        // The bar receives these exact objects, which is why changing their fields in updateUI
        // followed by update() is enough to redraw it.
        binding?.storyFilterBarView?.items = listOf(categoryItem, dateItem, regionItem)

        // The when matches against the three lazy items; each has a different id, so each branch
        // catches only its own item and any other item is ignored.
        binding?.storyFilterBarView?.onClickItem { item, _ ->
            when (item) {
                categoryItem -> {
                    presentCategoryFilterActivity()
                }
                dateItem -> {
                    presentDatePickerDialog()
                }
                regionItem -> {
                    presentRegionFilterActivity()
                }
                else -> {}
            }
        }

        // A detail tap clears that filter instead of opening its picker; the resulting state
        // change redraws the bar.
        binding?.storyFilterBarView?.onClickItemDetail { item ->
            when (item) {
                categoryItem -> {
                    resetCategory()
                }
                dateItem -> {
                    resetDate()
                }
                regionItem -> {
                    resetRegion()
                }
                else -> {}
            }
        }
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while
        // binding is null.
        viewModel.state.observe(viewLifecycleOwner) { state -> updateUI(state) }
    }

    private fun updateUI(state: StoryFilterViewModel.State) {
        // Returns early when the fragment is detached, because the titles need resources to be
        // resolved.
        val context = context ?: return

        categoryItem.title = state.categoryButtonTitle.text(context.resources).toString()
        categoryItem.selected = state.categorySelected
        dateItem.title = state.dateButtonTitle.text(context.resources).toString()
        dateItem.selected = state.dateSelected
        regionItem.title = state.regionButtonTitle.text(context.resources).toString()
        regionItem.selected = state.regionSelected

        binding?.storyFilterBarView?.update()
    }

    private fun presentCategoryFilterActivity() {
        val activity = activity ?: return
        // The intent is built only when the view model hands back the options and the current
        // selection, so the screen opens with the existing choices already checked.
        viewModel.createCategoryFilterOptions { options, selectedOptions ->
            val intent = FilterActivity.create(
                context = activity,
                sections = listOf(
                    FilterSection(
                        id = "category",
                        null,
                        title = getString(R.string.Category),
                        options = options
                    )
                ),
                expandedSections = setOf("category"),
                selectedOptions = selectedOptions
            )
            filterCategoryResultLauncher.launch(intent)
        }
    }

    private fun presentDatePickerDialog() {
        val activity = activity ?: return

        // Returns if a dialog tagged datePicker already exists, so a second tap while it is
        // showing does not stack another picker.
        if (activity.supportFragmentManager.findFragmentByTag("datePicker") != null) {
            return
        }

        // Latest date the calendar shows
        val endDate = Date().addTimeUnit(1, 3).addTimeUnit(5, 1)

        // The view model supplies the range that is already selected, and the picker opens with
        // that range marked.
        viewModel.createDatePickerOptions { selectedRange ->
            val mode = Mode.RangeSelection(selectedRange = selectedRange, 0)
            val rangeConfiguration = DatePickerConfiguration(
                mode = mode,
                cellDecorators = emptyList(),
                calendarDateRange = Range(Date(), endDate),
                validator = object : SelectionValidator() {
                    // Evaluated once, when the validator is created, and not again on each check.
                    // android.util.Range.contains includes both bounds, so dates at either end
                    // stay selectable.
                    val validRange = Range(
                        Date().addTimeUnit(7, -1),
                        Date().addTimeUnit(1, 3),
                    )

                    override fun isDateSelectable(date: Date): Boolean {
                        return validRange.contains(date)
                    }
                },
                buttonController = RangeDatePickerButtonController(requireActivity())
            )
            val rangePicker = DatePickerDialog.instance(rangeConfiguration)
            // It is shown on the activity's fragment manager under the same tag that the duplicate
            // check looks for.
            rangePicker.show(requireActivity().supportFragmentManager, "datePicker")
            // The listener is bound to the dialog's lifecycle and fires for results posted under
            // this request key.
            rangePicker.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "DATE_RESPONSE_KEY",
                        DatePickerResult::class.java
                    )
                } else {
                    // Before API 33 the untyped getter is used; as? turns a missing or mismatched
                    // value into null, which the check below then skips.
                    @Suppress("DEPRECATION") bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
                }
                // Only a range result updates the dates; any other result type or null leaves the
                // filter unchanged.
                if (result is DatePickerResult.RangeSelection) {
                    val lower = result.selectedRange.lower
                    val upper = result.selectedRange.upper
                    viewModel.updateDates(lower, upper)
                }
            }
        }
    }

    /**
     * Mirrors the category flow, but uses requireActivity inside the callback, which throws if the
     * fragment is detached by then.
     */
    private fun presentRegionFilterActivity() {
        viewModel.createRegionFilterOptions { options, selectedOptions ->
            val intent = FilterActivity.create(
                context = requireActivity(),
                sections = listOf(
                    FilterSection(
                        id = "region",
                        null,
                        title = getString(R.string.Filter_Region),
                        options = options
                    )
                ),
                expandedSections = setOf("region"),
                selectedOptions = selectedOptions
            )
            filterRegionResultLauncher.launch(intent)
        }
    }

    /**
     * The reset methods only tell the view model; the bar changes when the new state reaches
     * updateUI.
     */
    private fun resetCategory() {
        viewModel.resetCategorySelection()
    }

    private fun resetDate() {
        viewModel.resetDates()
    }

    private fun resetRegion() {
        viewModel.resetRegionSelection()
    }

    fun interface Callback {
        fun onClickFavourites()
    }

    companion object {
        const val DEFAULT_ANIMATION_DURATION = 300L

        fun create() = StoryFilterFragment()
    }
}
