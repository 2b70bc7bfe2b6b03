/*
 * Shows a list of competitions that can be filtered by country and date range. The view model,
 * built from the current environment, owns the filter and publishes list state. The fragment
 * observes that state to fill the recycler through the delegate's adapter and to drive the refresh
 * spinner. Filter chips open a date picker dialog or a country bottom sheet. Their answers return
 * as fragment results, which copy the current filter with the new field and restyle the chip. The
 * clear button resets both the filter and the chips. The binding exists only between onCreateView
 * and onDestroyView.
 */
package cc.belbero.skilineuikit.gamification

import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentAllCompetitionsBinding
import cc.belbero.skilineuikit.screens.selection.country.CountryBottomDialog
import cc.belbero.skilineuikit.stdListElements.wrappers.StyledTextWrapper
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import timber.log.Timber
import java.util.Calendar
import java.util.Date

// constants
private const val REQUEST_FILTER_COUNTRY = "REQUEST_FILTER_COUNTRY"

class AllCompetitionsFragment : Fragment(R.layout.fragment_all_competitions) {

    /**
     * The factory takes the environment that is current when the view model is first created;
     * viewModels scopes it to this fragment.
     */
    private val viewModel by viewModels<AllCompetitionsViewModel> {
        AllCompetitionsViewModel.createFactory(BelberoUIKitEnvironment.current)
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first used in setupUi and then
     * kept across view recreations.
     */
    private val competitionsDelegate: CompetitionsAdapterDelegate by lazy {
        CompetitionsAdapterDelegate(requireContext())
    }

    /**
     * Padding applies only to StyledTextWrapper.ViewHolder items, with zero margins if there is no
     * context. For example, if standardMarginParent resolves to 32px, those items get 32px start
     * and end padding and 16px top and bottom padding.
     */
    private val itemDecorations by lazy {
        val standardMargin = context?.resources?.getDimension(R.dimen.standardMarginParent) ?: 0f
        val halfMargin = standardMargin / 2f

        val paddingDecoration = ItemPaddingDecoration(
            padding = ContainerPadding(
                startPadding = standardMargin,
                topPadding = halfMargin,
                endPadding = standardMargin,
                bottomPadding = halfMargin
            ),
            predicate = HolderClassPaddingPredicate(setOf(StyledTextWrapper.ViewHolder::class.java))
        )
        JamesListItemDecoration(listOf(paddingDecoration))
    }

    /**
     * Non-null only while the view exists. The result listeners use safe calls, so a result that
     * arrives without a view still updates the filter.
     */
    private var binding: FragmentAllCompetitionsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so the listener is already in place
        // when the picker returns a result.
        setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getSerializable exists only from API 33. Older versions use the
                // deprecated form with a safe cast, so a value of the wrong type becomes null.
                bundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
            }

            // Only a range selection is accepted. A null or any other result is logged and leaves
            // both the filter and the UI unchanged.
            val dateRange = when (response) {
                is DatePickerResult.RangeSelection -> response.selectedRange
                else -> {
                    Timber.e("Invalid result type of date picker.")
                    return@setFragmentResultListener
                }
            }

            // Assumes the filter LiveData already holds a value. Using copy keeps the other field,
            // so choosing dates keeps the selected country.
            val filter = viewModel.filter.value as AllCompetitionsFilter

            viewModel.updateFilter(filter.copy(dateRange = dateRange))

            val formattedDateFrom = dateFormatter.format(dateRange.lower)
            val formattedDateTo = dateFormatter.format(dateRange.upper)

            // The chip shows both ends of the range and gets a 1dp stroke to mark it active, and
            // the clear button becomes visible.
            binding?.filterDate?.text = "$formattedDateFrom - $formattedDateTo"
            binding?.filterDate?.strokeWidth = 1.dpInPx
            binding?.filtersClear?.visibility = View.VISIBLE
        }

        // This key must match the request key passed to CountryBottomDialog.newInstance in
        // setupFilter.
        setFragmentResultListener("REQUEST_FILTER_COUNTRY") { _, bundle ->
            val country = CountryBottomDialog.getSelectedItem(bundle)

            val filter = viewModel.filter.value as AllCompetitionsFilter

            viewModel.updateFilter(filter.copy(country = country))

            binding?.filterCountry?.text = country.name
            binding?.filterCountry?.strokeWidth = 1.dpInPx
            binding?.filtersClear?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the layout to the Fragment constructor makes super inflate it, so the binding
        // only binds that view instead of inflating a second one.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let(FragmentAllCompetitionsBinding::bind)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupFilter()
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the recycler being destroyed before the binding is
        // dropped.
        binding?.recycler?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        // Does nothing if there is no view.
        val binding = binding ?: return
        val adapter = competitionsDelegate.adapter

        val toolBar: Toolbar = binding.toolbar
        toolBar.title = ""
        toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolBar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        val recycler = binding.recycler
        recycler.adapter = adapter
        recycler.addItemDecoration(competitionsDelegate.itemDecorations)
        // The delegate's decorations are added first, then this fragment's padding decoration.
        recycler.addItemDecoration(itemDecorations)

        // Pull to refresh is disabled, so the spinner only reflects the loading state reported by
        // the view model.
        binding.swipeToRefresh.isEnabled = false
        // Observed with viewLifecycleOwner, so the observer ends with the view and is not added
        // twice when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.handle(
                success = {
                    adapter.submitList(it)
                    binding.swipeToRefresh.isRefreshing = false
                },
                loading = {
                    binding.swipeToRefresh.isRefreshing = true
                },
                failure = { e, _ ->
                    binding.swipeToRefresh.isRefreshing = false
                    showErrorSnackBar(e)
                }
            )
        }
    }

    private fun setupFilter() {
        val binding = binding ?: return

        val dateRangeFilter = binding.filterDate
        dateRangeFilter.setOnClickListener {
            // The picker opens with the current range preselected, if there is one.
            val range = (viewModel.filter.value as AllCompetitionsFilter).dateRange

            val mode = Mode.RangeSelection(
                selectedRange = range,
                minRange = 1
            )
            val controller = RangeDatePickerButtonController(binding.root.context)
            // Selectable dates run from one year before now to two years after now, computed again
            // on each click.
            val config = DatePickerConfiguration(
                mode = mode,
                cellDecorators = emptyList(),
                calendarDateRange = Range(
                    Date().addTimeUnit(Calendar.YEAR, -1),
                    Date().addTimeUnit(Calendar.YEAR, 2)
                ),
                buttonController = controller
            )

            // Shown on the activity's fragment manager; nothing happens when the fragment is
            // detached.
            activity?.supportFragmentManager?.let {
                DatePickerDialog.instance(config).show(it, DatePickerDialog::class.java.name)
            }
        }

        val countryFilter = binding.filterCountry
        countryFilter.setOnClickListener {
            activity?.supportFragmentManager?.let {
                val country = (viewModel.filter.value as AllCompetitionsFilter).country
                CountryBottomDialog.newInstance("REQUEST_FILTER_COUNTRY", country)
                    .show(it, CountryBottomDialog::class.java.name)
            }
        }

        binding.filtersClear.setOnClickListener {
            // Resets both fields to null at once, then restores the chips' default labels and
            // removes their active stroke.
            viewModel.updateFilter(AllCompetitionsFilter())

            binding.filtersClear.visibility = View.GONE

            binding.filterCountry.setText(com.meltero.ada.destinationresources.R.string.Country)
            binding.filterCountry.strokeWidth = 0
            binding.filterDate.setText(com.meltero.ada.destinationresources.R.string.Dates)
            binding.filterDate.strokeWidth = 0
        }
    }

    /**
     * Lazy, so the formatter is created only when the first date result is formatted.
     */
    private val dateFormatter by lazy { DateFormatter.getDayDotAbbrMonthFullYearFormatter() }
}
