/*
 * Shows a month-by-month business-hours calendar for the ids passed in the fragment arguments,
 * with a week summary list below it. The ids feed a view model created on first access. The
 * fragment observes three LiveData streams from it. The date range sets up the picker, the month
 * index scrolls the picker and tints the arrow buttons, and the week data fills the list and the
 * missing-information note. Date taps go through a shared validator object that holds the selected
 * dates, and that object is reset whenever the view is set up or destroyed.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationfoundationkit.date.endOfMonth
import com.meltero.ada.destinationfoundationkit.date.monthsBetween
import com.meltero.ada.destinationfoundationkit.date.startOfDay
import com.meltero.ada.destinationfoundationkit.date.startOfMonth
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentBusinessHoursCalendarBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.squareup.timessquare.CalendarPickerView
import java.util.Date

class BusinessHoursCalendarFragment : Fragment() {

    /**
     * Evaluated on first access, which is when the view model is first created. It throws
     * IllegalArgumentException if the fragment was not given a bundle from getArguments.
     */
    internal val businessHoursIds by lazy {
        requireNotNull(arguments?.getStringArray(BUSINESS_HOURS_IDS_EXTRA)?.toList()) { "businessHoursIds must be given!" }
    }

    /**
     * The factory reads businessHoursIds, so a missing id array fails when the view model is first
     * requested.
     */
    internal val viewModel by viewModels<BusinessHoursCalendarViewModel> {
        viewModelFactory {
            initializer {
                BusinessHoursCalendarViewModel(businessHoursIds, DestinationWidgetUiEnvironment.current.contentRepositories.businessHours)
            }
        }
    }

    companion object {
        private const val BUSINESS_HOURS_IDS_EXTRA = "BUSINESS_HOURS_IDS_EXTRA"

        /**
         * Stores the list as a String array because businessHoursIds reads it back with
         * getStringArray.
         */
        fun getArguments(businessHoursIds: List<String>): Bundle {
            return bundleOf(BUSINESS_HOURS_IDS_EXTRA to businessHoursIds.toTypedArray())
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so calls made outside that window do
     * nothing.
     */
    private var binding: FragmentBusinessHoursCalendarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBusinessHoursCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaches the interceptor, whose lambda calls back into this fragment, and clears the
        // validator's shared selection so the next view starts empty.
        binding?.calendarPickerView?.setCellClickInterceptor(null)
        binding = null
        BusinessHoursCalendarValidator.resetSelectedDates()
        super.onDestroyView()
    }

    private fun setupUi() {
        // Resets here too, so a view created after an earlier one never starts with its selection.
        BusinessHoursCalendarValidator.resetSelectedDates()

        binding?.let {
            it.btnPreviousMonth.setOnClickListener {
                viewModel.selectPreviousMonth()
            }

            it.btnNextMonth.setOnClickListener {
                viewModel.selectNextMonth()
            }

            it.rvWeekInformation.addItemDecoration(BetweenItemDecorator(it.root.context, 20))
        }
    }

    private fun setupObservers() {
        val fragment = this
        val binding = binding ?: return
        val context: Context = binding.root.context
        val headerCreator = BusinessHoursCalendarHeaderCreator(context)

        viewModel.dateRange.observe(viewLifecycleOwner) { range ->
            binding.calendarPickerView.let {
                // Each new range rebuilds the picker from the first day of the lower month to the
                // last day of the upper month.
                it.init(range.lower.startOfMonth, range.upper.endOfMonth, headerCreator, Date().startOfDay)
                    .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                it.setDecorators(listOf(BusinessHoursCalendarDecorator(context).wrapper))
                // Always returns true, so the picker never applies a tap itself. A date changes
                // only when the validator accepts it, and then updateSelection redraws every
                // selected date.
                it.setCellClickInterceptor { date ->
                    if (BusinessHoursCalendarValidator.validateAndUpdateSelection(date)) {
                        updateSelection(date)
                    }
                    true
                }
                // Months are switched only via the previous/next buttons, never by swiping
                it.setLayoutManager(object : LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean = false
                })
                // Runs updateSelection with today's date once the picker is rebuilt.
                updateSelection(Date())
                binding.flOverlay.isVisible = false
            }
        }

        viewModel.selectedMonthIndex.observe(viewLifecycleOwner) { monthIndex ->
            binding.calendarPickerView.scrollToPosition(monthIndex)
            val enabledColor = ContextCompat.getColor(requireContext(), R.color.primaryFill)
            val disabledColor = ContextCompat.getColor(requireContext(), R.color.primaryFillDisabled)
            // Falls back to 0 before any range arrives. For example, if monthsBetween gives 2,
            // index 0 dims the previous button and index 2 dims the next button.
            val numberOfMonths = viewModel.dateRange.value?.monthsBetween() ?: 0
            binding.btnPreviousMonth.setColorFilter(if (monthIndex > 0) enabledColor else disabledColor)
            binding.btnNextMonth.setColorFilter(if (monthIndex < numberOfMonths) enabledColor else disabledColor)
        }

        viewModel.businessHoursWeekData.observe(viewLifecycleOwner) { data ->
            binding.rvWeekInformation.adapter = BusinessHoursCalendarAdapter(data.days)
            binding.tvMissingInformation.isVisible = data.isAnyDayDataMissing
        }
    }

    /**
     * Passes the date to the view model, then clears the picker and selects again every date the
     * validator holds. Does nothing after the view is destroyed.
     */
    internal fun updateSelection(date: Date) {
        binding?.let {
            it.calendarPickerView?.let { calendarPickerView ->
                viewModel.selectDate(date)
                calendarPickerView.clearSelectedDates()
                BusinessHoursCalendarValidator.selectedDates.forEach { selectedDate ->
                    calendarPickerView.selectDate(selectedDate, false)
                }
            }
        }
    }
}
