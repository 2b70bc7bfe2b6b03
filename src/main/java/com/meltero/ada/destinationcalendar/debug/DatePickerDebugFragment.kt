/*
 * Debug screen that opens the date-picker dialog in each selection mode with hand-built
 * configurations and logs what comes back. Each button click builds a DatePickerConfiguration from
 * the clock at that moment: an anonymous SelectionValidator that limits selectable dates, optional
 * highlight decorators from the view model, and a button controller that matches the mode. The
 * click then passes that configuration to showWithConfig. showWithConfig shows the dialog as a
 * child fragment and listens for its fragment result, logging the decoded DatePickerResult. The
 * view binding exists only between onCreateView and onDestroyView, so every access to it goes
 * through a null-safe call.
 */
package com.meltero.ada.destinationcalendar.debug

import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.DefaultDatePickerButtonController
import com.meltero.ada.destinationcalendar.controller.MultipleSelectionButtonController
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationcalendar.databinding.FragmentDatePickerDebugBinding
import com.meltero.ada.destinationcalendar.decorator.DiscountViewCalendarCellDecorator
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import timber.log.Timber
import java.util.Date

class DatePickerDebugFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared in onDestroyView so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentDatePickerDebugBinding? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same view model and its highlightloader are returned across configuration changes. It is
     * first read in highlightLoader, from a click handler.
     */
    private val viewModel: CalendarDebugViewModel by lazy {
        ViewModelProvider(this)[CalendarDebugViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDatePickerDebugBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every click handler reads the clock when clicked, not when the view is created, so all
        // dates are relative to the moment the dialog opens.
        binding?.apply {

            datePickerSingle.setOnClickListener {
                val day = Date().addTimeUnit(7, 2)
                // android.util.Range requires that lower is not after upper, or its constructor
                // throws, so the addTimeUnit offsets must keep each upper bound at or after its
                // lower bound.
                val configuration = DatePickerConfiguration(
                    mode = Mode.SingleSelection(day),
                    cellDecorators = highlightLoader(),
                    calendarDateRange = Range(Date(), Date().addTimeUnit(1, 2)),
                    validator = object : SelectionValidator() {

                        // Property of the anonymous validator, computed once when the validator is
                        // built on click, so the window stays fixed while the dialog is open.
                        // Range.contains includes both bounds, so dates exactly on either end are
                        // selectable.
                        val validRange = Range(
                            Date().addTimeUnit(7, -1),
                            Date().addTimeUnit(4, 2)
                        )

                        override fun isDateSelectable(date: Date): Boolean {
                            return validRange.contains(date)
                        }
                    },
                    buttonController = DefaultDatePickerButtonController(requireContext())
                )

                showWithConfig(configuration)
            }

            datePickerRange.setOnClickListener {
                val range = Range(
                    Date().addTimeUnit(7, 2),
                    Date().addTimeUnit(7, 6)
                )
                val configuration = DatePickerConfiguration(
                    mode = Mode.RangeSelection(range, 0),
                    cellDecorators = highlightLoader(),
                    calendarDateRange = Range(Date(), Date().addTimeUnit(1, 1)),
                    validator = object : SelectionValidator() {

                        // Same inclusive window as the single-selection validator except for its
                        // upper offset.
                        val validRange = Range(
                            Date().addTimeUnit(7, -1),
                            Date().addTimeUnit(2, 2)
                        )

                        override fun isDateSelectable(date: Date): Boolean {
                            return validRange.contains(date)
                        }
                    },
                    buttonController = RangeDatePickerButtonController(requireContext())
                )

                showWithConfig(configuration)
            }

            datePickerMultiple.setOnClickListener {
                // MultipleSelection receives null as its first argument and days = 3. The
                // validator and calendar range match the range button's.
                val configuration = DatePickerConfiguration(
                    mode = Mode.MultipleSelection(null, days = 3),
                    cellDecorators = highlightLoader(),
                    calendarDateRange = Range(Date(), Date().addTimeUnit(1, 1)),
                    validator = object : SelectionValidator() {

                        val validRange = Range(
                            Date().addTimeUnit(7, -1),
                            Date().addTimeUnit(2, 2)
                        )

                        override fun isDateSelectable(date: Date): Boolean {
                            return validRange.contains(date)
                        }
                    },
                    buttonController = MultipleSelectionButtonController(requireContext())
                )

                showWithConfig(configuration)
            }

            datePickerViewOnly.setOnClickListener {
                // NoSelection takes a list of dates, here now and one date shifted by addTimeUnit,
                // with the default button controller as in single selection.
                val configuration = DatePickerConfiguration(
                    mode = Mode.NoSelection(listOf(Date(), Date().addTimeUnit(6, 1))),
                    cellDecorators = highlightLoader(),
                    calendarDateRange = Range(Date(), Date().addTimeUnit(1, 1)),
                    validator = object : SelectionValidator() {

                        val validRange = Range(
                            Date().addTimeUnit(7, -1),
                            Date().addTimeUnit(2, 2)
                        )

                        override fun isDateSelectable(date: Date): Boolean {
                            return validRange.contains(date)
                        }
                    },
                    buttonController = DefaultDatePickerButtonController(requireContext())
                )

                showWithConfig(configuration)
            }

            datePickerLogSelectable.setOnClickListener {
                // The calendar range runs from a negative to a positive offset around now, giving
                // months on both sides to scroll through, which drives the fetchSelectableDates
                // logging.
                val configuration = DatePickerConfiguration(
                    mode = Mode.NoSelection(listOf(Date())),
                    cellDecorators = highlightLoader(),
                    calendarDateRange = Range(
                        Date().addTimeUnit(2, -6),
                        Date().addTimeUnit(2, 6)
                    ),
                    validator = object : SelectionValidator() {

                        // Accepts every date, so the only behavior this validator adds is the
                        // logging in fetchSelectableDates.
                        override fun isDateSelectable(date: Date): Boolean {
                            return true
                        }

                        override fun fetchSelectableDates(
                            visibleMonths: Set<Range<Date>>,
                            completion: (success: Boolean) -> Unit
                        ) {
                            // One header line, then one "From ... to ..." line per visible month
                            // built from Date.toString of its bounds, then a blank line. An empty
                            // set logs only the header and the blank line.
                            val sampleActionToLogVisibleMonth = buildString {
                                appendLine("fetchSelectableDates for visibleMonths")
                                visibleMonths.forEach { visibleMonth: Range<Date> ->
                                    val start = visibleMonth.lower.toString()
                                    val end = visibleMonth.upper.toString()
                                    appendLine("From $start to $end")
                                }
                                appendLine()
                            }
                            Timber.d(sampleActionToLogVisibleMonth)
                            // Delegates to the base implementation after logging, leaving it to
                            // decide when completion is called.
                            super.fetchSelectableDates(visibleMonths, completion)
                        }
                    },
                    buttonController = DefaultDatePickerButtonController(requireContext())
                )

                showWithConfig(configuration)
            }
        }
    }

    /**
     * Each call creates a new dialog instance and shows it in childFragmentManager, so the dialog
     * belongs to this fragment rather than the activity.
     */
    private fun showWithConfig(datePickerConfiguration: DatePickerConfiguration) {
        DatePickerDialog.instance(datePickerConfiguration).apply {
            show(this@DatePickerDebugFragment.childFragmentManager, "dialog")
            // Inside apply the receiver is the dialog, so the fragment-ktx extension registers the
            // listener through the dialog, with the dialog as lifecycle owner. It fires for
            // results set under this request key.
            setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
                val result =
                    when {
                        // API 33 added the typed getSerializable. Earlier levels use the untyped
                        // call with a safe cast, so in both branches a missing or wrongly typed
                        // value yields null, and the log then prints null.
                        Build.VERSION.SDK_INT >= 33 -> bundle.getSerializable(
                            "DATE_RESPONSE_KEY",
                            DatePickerResult::class.java
                        )

                        else -> bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
                    }

                Timber.d("onDatesPicked result: $result")
            }
        }
    }

    /**
     * Read on every click, so toggling datePickerLoadDate between clicks changes whether the next
     * dialog gets the view model's decorator. An unchecked box or a missing view gives an empty
     * list.
     */
    private fun highlightLoader(): List<DiscountViewCalendarCellDecorator> {
        return binding?.datePickerLoadDate
            ?.takeIf { it.isChecked }
            ?.let {
                listOf(viewModel.highlightloader)
            } ?: emptyList()
    }
}
