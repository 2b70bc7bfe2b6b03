/*
 * Shows a full-screen dialog offering one single-choice section with two opening-hours options,
 * Today and Tomorrow, preselected from an optional value in the arguments. The arguments written
 * by instance are read lazily into the request key, menu item id and starting value. A
 * FilterViewModel holds the section and selection and feeds a FilterAdapter, whose header and row
 * clicks return through the callback methods into that view model. Pressing apply turns the chosen
 * option id back into an OpeningHoursFilter, publishes it with the menu item id as a fragment
 * result under the request key, and closes the dialog.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter.menu.openinghours

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentOpeningHoursFilterBinding
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapter
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterAdapterCallback
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterItem
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterOption
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterSection
import com.meltero.ada.destinationwidgetsui.widget.filter.FilterViewModel

class OpeningHoursFilterFragment : DialogFragment(), FilterAdapterCallback {

    companion object {
        private const val EXTRA_REQUEST_CODE = "openingHoursRequestCode"
        private const val EXTRA_FILTER_MENU_ITEM_ID = "openingHoursFilterMenuItemId"
        private const val EXTRA_SELECTED_VALUE = "openingHoursSelectedValue"

        const val RESULT_SELECTION = "openingHoursResult"
        const val RESULT_FILTER_MENU_ITEM_ID = "openingHoursResultFilterMenuItemId"

        private const val OPENING_HOURS_SECTION_ID = "opening_hours_section"
        private const val OPEN_TODAY_OPTION_ID = "open_today"
        private const val OPEN_TOMORROW_OPTION_ID = "open_tomorrow"

        /**
         * The value is stored under its extra as a Serializable; passing null leaves the dialog
         * with nothing preselected.
         */
        fun instance(
            requestCode: String,
            filterMenuItemId: String,
            value: FilterMenuItem.OpeningHoursFilter?
        ): OpeningHoursFilterFragment {
            return OpeningHoursFilterFragment().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_CODE to requestCode,
                    EXTRA_FILTER_MENU_ITEM_ID to filterMenuItemId,
                    EXTRA_SELECTED_VALUE to value,
                )
            }
        }
    }

    override fun getTheme() = R.style.ADA_Dialog_Fullscreen

    private var binding: FragmentOpeningHoursFilterBinding? = null

    /**
     * checkNotNull throws IllegalStateException on first access when the argument is absent; this
     * key is first read when apply is pressed.
     */
    private val requestKey: String by lazy {
        checkNotNull(arguments?.getString(EXTRA_REQUEST_CODE)) { "RequestCode null!" }
    }

    private val filterMenuItemId: String by lazy {
        checkNotNull(arguments?.getString(EXTRA_FILTER_MENU_ITEM_ID)) { "FilterMenuItemId null!" }
    }

    private val selectedValue: FilterMenuItem.OpeningHoursFilter? by lazy {
        // From API 33 the typed overload is used; older versions cast with as?, so a stored value
        // of another type is read as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                EXTRA_SELECTED_VALUE,
                FilterMenuItem.OpeningHoursFilter::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(EXTRA_SELECTED_VALUE) as? FilterMenuItem.OpeningHoursFilter
        }
    }

    /**
     * Scoped to this fragment, so the view model and its selection outlive a recreated view.
     */
    private val filterViewModel: FilterViewModel by viewModels {
        viewModelFactory {
            initializer {
                FilterViewModel()
            }
        }
    }

    private val todayOption: FilterOption by lazy {
        FilterOption(
            id = OPEN_TODAY_OPTION_ID,
            title = getString(R.string.Today),
        )
    }

    private val tomorrowOption: FilterOption by lazy {
        FilterOption(
            id = OPEN_TOMORROW_OPTION_ID,
            title = getString(R.string.Tomorrow),
        )
    }

    private val options: List<FilterOption> by lazy {
        listOf(
            todayOption,
            tomorrowOption,
        )
    }

    /**
     * The when covers null and both enum constants with no else branch, so an added constant would
     * stop this compiling. For example, OPEN_TOMORROW gives {"open_tomorrow"}.
     */
    private val selectedOptions: Set<String> by lazy {
        when (selectedValue) {
            null ->
                emptySet()
            FilterMenuItem.OpeningHoursFilter.OPEN_TODAY ->
                setOf(todayOption.id)
            FilterMenuItem.OpeningHoursFilter.OPEN_TOMORROW ->
                setOf(tomorrowOption.id)
        }
    }

    /**
     * Single-select with no image, listing the two options in the order Today, Tomorrow.
     */
    private val section: FilterSection by lazy {
        FilterSection(
            id = OPENING_HOURS_SECTION_ID,
            imageId = null,
            title = getString(R.string.Hours_of_Operation),
            options = options,
            isMultiselect = false,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOpeningHoursFilterBinding.inflate(inflater, container, false)
        // Not null here, since it was assigned on the line before.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view; setupUi returns
        // early while it is null.
        binding = null
    }

    private fun setupUi() {
        val binding = binding ?: return

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        val adapter = FilterAdapter(this, isMultiSelection = false)
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        filterViewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.update(state)
        }
        // The section's id is passed as the expanded set, so the single section opens already
        // expanded. Only a view model without sections gets the arguments, so a recreated view
        // keeps the user's selection.
        if (filterViewModel.state.value?.sections.isNullOrEmpty()) {
            filterViewModel.update(listOf(section), mutableSetOf(section.id), selectedOptions)
        }

        binding.buttonApplyFilter.setOnClickListener {
            val selections = filterViewModel.state.value?.selectedOptions ?: emptySet()

            // Today is checked first, so it wins if both ids were somehow selected. An empty
            // selection gives null, so applying with nothing chosen reports no filter.
            val result = when {
                selections.contains(OPEN_TODAY_OPTION_ID) -> FilterMenuItem.OpeningHoursFilter.OPEN_TODAY
                selections.contains(OPEN_TOMORROW_OPTION_ID) -> FilterMenuItem.OpeningHoursFilter.OPEN_TOMORROW
                else -> null
            }

            // The listener registered under the same request key receives the result, with the
            // menu item id telling it which filter it belongs to.
            setFragmentResult(
                requestKey = requestKey,
                result = bundleOf(
                    RESULT_SELECTION to result,
                    RESULT_FILTER_MENU_ITEM_ID to filterMenuItemId,
                ),
            )
            // Dismissed only after the result is set, so the result is sent before the dialog
            // closes.
            dismiss()
        }
    }

    /**
     * Header clicks are handed to the view model, whose new state reaches the adapter through the
     * observer in setupUi.
     */
    override fun onClickHeader(header: FilterItem.Header) {
        filterViewModel.onClick(header.section)
    }

    /**
     * Row clicks go the same way; with isMultiselect false, choosing an option is expected to
     * replace the earlier one.
     */
    override fun onClickRow(row: FilterItem.Row) {
        filterViewModel.onClick(row.option)
    }
}
