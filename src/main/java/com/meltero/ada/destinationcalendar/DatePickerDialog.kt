/*
 * A full-screen date picker dialog built on the times-square CalendarPickerView. It needs a
 * DatePickerConfiguration passed through instance(). Every tap goes through the mode validator
 * built from that configuration, and the picker's selection is then redrawn from the validator's
 * state. Scrolling updates the year label at once, and after a short pause it works out the
 * visible months and asks the configuration's validator for the selectable dates in them. The Done
 * button sends the validator's result back through the fragment result API under REQUEST_KEY and
 * DATE_RESPONSE_KEY.
 */
package com.meltero.ada.destinationcalendar

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationcalendar.databinding.FragmentDatePickerBinding
import com.meltero.ada.destinationcalendar.decorator.DatePickerDecorator
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationresources.R
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.CalendarPickerView.CellClickInterceptor
import com.squareup.timessquare.CalendarPickerView.SelectionMode
import com.squareup.timessquare.MonthView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class DatePickerDialog : DialogFragment() {

    companion object {

        const val REQUEST_KEY = "DATE_PICKER_DIALOG_REQUEST_KEY"
        const val DATE_RESPONSE_KEY = "DATE_RESPONSE_KEY"

        /**
         * The configuration is assigned straight to the field, not put in the arguments bundle, so
         * a copy of the dialog created through the no-arg constructor has none.
         */
        fun instance(config: DatePickerConfiguration): DialogFragment {
            val dialog = DatePickerDialog()
            dialog.config = config

            return dialog
        }

        /**
         * These paddings are converted from dp once, when the companion object loads, and all
         * month and year headers share them.
         */
        private val topPadding: Int = getDpInPx(12)
        private val bottomPadding: Int = getDpInPx(12)
        private val startPadding: Int = getDpInPx(12)
        private val monthYearPadding: Int = getDpInPx(4)

    }

    private var binding: FragmentDatePickerBinding? = null
    private lateinit var config: DatePickerConfiguration
    /**
     * This holds the pending visible-months update, so that each scroll event can cancel the one
     * before it.
     */
    private var updateVisibleMonthsDebounced: Job? = null

    private val modeValidator: DatePickerModeValidator by lazy {
        config.mode.validator(config.validator)
    }

    private val highlightLoaders by lazy {
        config.cellDecorators
    }

    private val monthHeaderColor by lazy {
        ContextCompat.getColor(requireContext(), R.color.primaryFill)
    }

    private var visibleMonths = mutableSetOf<Month>()
        set(value) {

            // A new set equal to the current one is ignored, so an unchanged visible range never
            // fetches again.
            if (field == value) {
                return
            }

            field = value
            setLoading(true)

            // Each month's range is cut down to the calendar's range. A month that doesn't overlap
            // it makes intersect throw, and that month is dropped.
            val dates = value
                .mapNotNull { month ->
                    try {
                        month.range.intersect(config.calendarDateRange)
                    }
                    catch (e: IllegalArgumentException) {
                        null
                    }
                }
                .toSet()

            // The loading indicator stays up until this callback runs. The picker is revalidated
            // only when the callback reports that the selectable dates changed.
            config.validator.fetchSelectableDates(dates) { updated ->
                if (updated) binding?.calendarPickerView?.validateAndUpdate()

                updateButtonController()
                setLoading(false)
            }
        }

    /**
     * The interceptor always returns true, so the picker's own selection logic never runs and the
     * validator alone decides what is selected.
     */
    private val cellClickInterceptor = CellClickInterceptor { date ->

        if (modeValidator.validateAndUpdateSelection(date)) {
            updateSelection()
            updateButtonController()
        }

        true
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A dialog without a configuration can't build its validator or calendar, so it dismisses
        // itself as soon as it is attached.
        if (!::config.isInitialized) {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.ADA_DatePicker_Fullscreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentDatePickerBinding
        .inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCalendar()
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            calendarPickerView.cellClickInterceptor = null
            calendarPickerView.datePickerReadyToUserListener = null
        } ?: return
        binding = null
    }

    private fun setLoading(loading: Boolean) {
        binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun setUpCalendar() {

        val binding = binding ?: return

        binding.calendarPickerView.cellClickInterceptor = cellClickInterceptor
        // DatePickerDecorator always comes first, followed by the configured cell decorators in
        // order. Each one is handed to the picker through its wrapper.
        binding.calendarPickerView.decorators = listOf(
            DatePickerDecorator(modeValidator, requireContext()),
            *highlightLoaders.toTypedArray()
        )
            .map {
                it.wrapper
            }

        // Once the picker reports it is ready, the validator's selection and the year label are
        // applied to it.
        binding.calendarPickerView.datePickerReadyToUserListener = {
            updateSelection()
            updateYear()
        }

        val initializer = binding.calendarPickerView.init(config.calendarDateRange.lower, config.calendarDateRange.upper, headerCreator, Date())
            .run {
                // Each mode maps to a library selection mode. NoSelection shows the calendar as
                // display-only.
                when (config.mode) {
                    is Mode.SingleSelection -> inMode(SelectionMode.SINGLE)
                    is Mode.MultipleSelection -> inMode(SelectionMode.MULTIPLE)
                    is Mode.RangeSelection -> inMode(SelectionMode.RANGE)
                    is Mode.NoSelection -> displayOnly()
                }
            }


        // Every scroll event restarts a 100 ms timer. If three events come 50 ms apart, only the
        // last one's job lives long enough to call updateVisibleMonths.
        binding.calendarPickerView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            updateYear()
            updateVisibleMonthsDebounced?.cancel()
            updateVisibleMonthsDebounced = lifecycleScope.launch {
                delay(100)
                updateVisibleMonths()
            }
        }
    }

    private fun updateYear() {

        val binding = binding ?: return
        // The cast assumes the picker lays out its months with a LinearLayoutManager. A position
        // below zero means nothing is laid out yet.
        val layoutManager = binding.calendarPickerView.layoutManager as LinearLayoutManager
        val firstVisibleMonth = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleMonth < 0) {
            return
        }

        // A negative year from the picker shows as empty text instead of a number.
        binding.calendarTextYear.text = binding
            .calendarPickerView
            .yearFromPosition(firstVisibleMonth)
            .takeIf { it >= 0 }
            ?.toString()
            .orEmpty()
    }

    internal fun updateVisibleMonths() {

        val binding = binding ?: return
        val layoutManager = binding.calendarPickerView.layoutManager as LinearLayoutManager
        val firstVisibleMonth = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleMonth < 0) {
            return
        }

        val lastVisibleMonth = layoutManager.findLastVisibleItemPosition()

        if (lastVisibleMonth < 0) {
            return
        }

        // Months are 0-based here. After the visible months, the month that follows the last one
        // is also added so its dates are fetched ahead of time: month 11 of year Y leads to month
        // 0 of year Y+1, and month 4 leads to month 5 of the same year.
        visibleMonths = mutableSetOf<Month>()
            .apply {
                for (i in firstVisibleMonth..lastVisibleMonth) {
                    binding.calendarPickerView.monthDescriptorFromPosition(i)?.let { month ->
                        add(Month(month.month, month.year))
                    }
                }

                lastOrNull()?.let { month ->
                    add(
                        Month(
                            (month.month + 1) % 12,
                            if (month.month == 11) month.year + 1 else month.year
                        )
                    )
                }
            }
    }

    private fun setUpViews() {

        val binding = binding ?: return

        // Tapping Today goes through the same interceptor as a cell tap, so the validator applies
        // its rules to today's date before the picker scrolls there.
        binding.calendarTextViewToday.setOnClickListener {
            cellClickInterceptor.onCellClicked(Date())
            binding.calendarPickerView.scrollToDate(Date(), true)
        }

        binding.calendarPickerButtonDone.setOnClickListener {
            // With no result from the validator, nothing is posted, but the dialog still closes.
            modeValidator.getResult()?.let { result ->
                // return date selections by fragment result
                setFragmentResult(REQUEST_KEY, bundleOf(DATE_RESPONSE_KEY to result))
            }

            dismissAllowingStateLoss()
        }

        binding.calendarImageViewBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun updateSelection() {

        val binding = binding ?: return

        // The picker is cleared first and then refilled from the validator's current selection, so
        // it never keeps dates the validator has dropped.
        binding.calendarPickerView.clearSelectedDates()

        modeValidator.currentSelected.forEach {
            binding.calendarPickerView.selectDate(it, true)
        }
    }

    private fun updateButtonController() {

        val binding = binding ?: return

        // Whether and how the Done button changes for the current selection is decided by the
        // configured button controller.
        config.buttonController.selectionChanged(
            validator = modeValidator,
            button = binding.calendarPickerButtonDone
        )
    }

    /**
     * Month titles are bold and indented from the start edge. Year titles get a smaller start
     * padding. Both use primaryFill, which is read lazily because it needs the fragment's context.
     */
    private val headerCreator = object : MonthView.HeaderCreator {

        override fun createMonthTitleHeader(context: Context) = TextView(context)
            .apply {
                setPadding(startPadding, topPadding, 0, bottomPadding)
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(monthHeaderColor)
            }

        override fun createYearTitleHeader(context: Context) = TextView(context)
            .apply {
                setPadding(monthYearPadding, topPadding, 0, bottomPadding)
                setTextColor(monthHeaderColor)
            }

    }
}
