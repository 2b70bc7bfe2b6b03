/*
 * Shows a filter bar with category, travel-date and region items for stories and keeps it in step
 * with StoryFilterViewModel. Tapping an item opens a picker: FilterActivity for category and
 * region, whose results come back through activity result launchers, or a DatePickerDialog, whose
 * result comes back through a fragment result listener. Tapping an item's detail resets that
 * filter. Each choice goes to the view model, and its observed state sets the bar items' titles
 * and selected flags. The binding exists only between onCreateView and onDestroyView, so every use
 * of it is null-safe.
 */
package com.meltero.ada.destinationscreens.story.filter

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.databinding.FragmentStoryFilterBinding
import com.meltero.ada.destinationwidgetsui.screens.filter.FilterActivity
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import java.util.Calendar
import java.util.Date

class StoryFilterFragment : Fragment() {

    interface Callback {
        fun onClickFavourites()
    }

    // Binding
    private var binding: FragmentStoryFilterBinding? = null

    // Properties
    private val categoryItem by lazy { FilterBarItem.Selection("category", getString(R.string.Category), false) }
    /**
     * The items are lazy because getString needs the fragment to be attached, which is not yet
     * true while properties are first set; the when branches in setupFilterBarView match against
     * these same instances.
     */
    private val dateItem by lazy { FilterBarItem.Selection("date", getString(R.string.Travel_Dates), false) }
    private val regionItem by lazy { FilterBarItem.Selection("region", getString(R.string.Filter_Region), false) }

    // ViewModel
    internal val viewModel by viewModels<StoryFilterViewModel> {
        // viewModels scopes the view model to this fragment, so the factory's environment is read
        // once and the state survives configuration changes.
        StoryFilterViewModel.Factory(DestinationScreensEnvironment.current)
    }

    // Launchers
    private val filterCategoryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            // A canceled result leaves the selection alone, while an OK result with no extra
            // passes an empty list to the view model.
            val selectedCategories = activityResult.data?.getStringArrayExtra(
                "EXTRA_SELECTED_OPTIONS"
            ) ?: emptyArray()
            viewModel.updateCategorySelection(selectedCategories.toList())
        }
    }

    /**
     * Both launchers are registered as property initializers, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val filterRegionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult?.resultCode == Activity.RESULT_OK) {
            val selectedRegions = activityResult.data?.getStringArrayExtra(
                "EXTRA_SELECTED_OPTIONS"
            ) ?: emptyArray()
            viewModel.updateRegionsSelection(selectedRegions.toList())
        }
    }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Giving the binding a lifecycle owner lets LiveData used in the layout update its views.
        binding = FragmentStoryFilterBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@StoryFilterFragment
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The items are set before observing, so the state LiveData delivers on observe updates
        // items already in the bar.
        setupFilterBarView()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here and later accesses find null.
        binding = null
    }

    // Setup
    private fun setupFilterBarView() = with(binding) {
        // with(binding) gives a nullable receiver, so if there is no view nothing is set and no
        // click handlers are wired.
        this?.storyFilterBarView?.setItems(listOf(categoryItem, dateItem, regionItem))
        this?.storyFilterBarView?.onClickItem { item, _ ->
            when (item) {
                categoryItem -> presentCategoryFilterActivity()
                dateItem -> presentDatePickerDialog()
                regionItem -> presentRegionFilterActivity()
            }
        }
        // The detail part of an item clears that filter instead of opening a picker.
        this?.storyFilterBarView?.onClickItemDetail { item ->
            when (item) {
                categoryItem -> resetCategory()
                dateItem -> resetDate()
                regionItem -> resetRegion()
            }
        }
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a new
        // view observes again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateUI(state)
        }
    }

    // Update
    private fun updateUI(state: StoryFilterViewModel.State) {
        // Titles are resolved through resources, so a detached fragment skips the update.
        val context = context ?: return
        categoryItem.title = state.categoryButtonTitle.text(context.resources).toString()
        categoryItem.isSelected = state.categorySelected
        dateItem.title = state.dateButtonTitle.text(context.resources).toString()
        dateItem.isSelected = state.dateSelected
        regionItem.title = state.regionButtonTitle.text(context.resources).toString()
        regionItem.isSelected = state.regionSelected
        // The items are changed in place, so the bar must be told to redraw them.
        binding?.storyFilterBarView?.update()
    }

    // Select Actions
    private fun presentCategoryFilterActivity() {
        // If the fragment is detached, the tap is ignored.
        val activity = (activity ?: return)

        // The callback gets the category options and the ids already chosen. It opens
        // FilterActivity with one section that is both shown and active, and with those ids
        // preselected.
        viewModel.createCategoryFilterOptions { options, selectedOptionIds ->
            FilterSection(
                "category",
                null,
                getString(R.string.Category),
                options
            ).also { section ->
                val sections = listOf(section)
                val activeSectionIds = setOf(section.id)
                val activateOptionIds = selectedOptionIds
                val intent = FilterActivity.create(
                    activity,
                    sections,
                    activeSectionIds,
                    activateOptionIds
                )

                filterCategoryResultLauncher.launch(intent)
            }
        }
    }

    private fun presentDatePickerDialog() {
        val activity = (activity ?: return)

        // Avoid creating multiple fragments with same tag
        if (activity.supportFragmentManager.findFragmentByTag("datePicker") != null) {
            return
        }

        // The latest selectable date is now plus three years plus one day.
        val maximumSelectableDate = Date()
            .addTimeUnit(Calendar.YEAR, 3)
            .addTimeUnit(Calendar.DATE, 1)

        // The view model supplies the range to preselect when the dialog opens.
        viewModel.createDatePickerOptions { selectedRange ->

            val mode = Mode.RangeSelection(selectedRange, 0)

            val selectableRange = run {
                val from = Date()
                val to = maximumSelectableDate
                Range(from, to)
            }

            val selectionValidator = object : SelectionValidator() {
                // The bounds are taken when the validator is built. The lower one moves back one
                // Calendar.DAY_OF_WEEK unit, so a date earlier today, such as its midnight, still
                // passes. Range.contains includes both ends.
                val validRange = Range(
                    Date().addTimeUnit(Calendar.DAY_OF_WEEK, -1),
                    Date().addTimeUnit(Calendar.YEAR, 3),
                )

                override fun isDateSelectable(date: Date): Boolean {
                    return validRange.contains(date)
                }
            }

            val buttonController = RangeDatePickerButtonController(requireActivity())

            val datePickerConfiguration = DatePickerConfiguration(
                mode = mode,
                recommendedRanges = listOf(),
                selectableRange = selectableRange,
                selectionValidator = selectionValidator,
                buttonController = buttonController,
            )

            // Create
            val datePickerDialog = DatePickerDialog.instance(datePickerConfiguration)

            // Present
            datePickerDialog.show(requireActivity().supportFragmentManager, "datePicker")

            // Selection
            datePickerDialog.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
                val selectionRangeDatePickerResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializable is used. Before that, the untyped call
                    // is cast with as?, which gives null for any other type.
                    bundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
                }
                // Only a range result updates the view model, passing its lower and upper dates.
                // Null or other results are ignored.
                when (selectionRangeDatePickerResult) {
                     is DatePickerResult.RangeSelection -> viewModel.updateDates(selectionRangeDatePickerResult.selectedRange.lower, selectionRangeDatePickerResult.selectedRange.upper)
                     else -> {}
                 }
            }
        }
    }

    private fun presentRegionFilterActivity() {
        // This mirrors the category flow with the region section, but requireActivity throws
        // instead of returning if the fragment is detached.
        viewModel.createRegionFilterOptions { options, selectedOptionIds ->
            FilterSection(
                "region",
                null,
                getString(R.string.Filter_Region),
                options
            ).also { section ->
                val sections = listOf(section)
                val activeSectionIds = setOf(section.id)
                val activateOptionIds = selectedOptionIds
                val intent = FilterActivity.create(
                    requireActivity(),
                    sections,
                    activeSectionIds,
                    activateOptionIds
                )

                filterRegionResultLauncher.launch(intent)
            }
        }
    }

    // Actions
    private fun resetCategory() {
        // Reset logic lives in the view model, whose new state then refreshes the bar through the
        // observer.
        viewModel.resetCategorySelection()
    }

    private fun resetDate() {
        viewModel.resetDates()
    }

    private fun resetRegion() {
        viewModel.resetRegionSelection()
    }

    companion object {

        // Arguments
        private const val ARGUMENT_STORY_SCREEN = "storyScreen"

        /**
         * The screen is stored as its raw string under the "storyScreen" key, because a Bundle
         * needs a plain value that survives fragment recreation.
         */
        fun create(storyScreen: Story.Screen) = StoryFilterFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_STORY_SCREEN, storyScreen.rawValue)
            }
        }
    }
}
