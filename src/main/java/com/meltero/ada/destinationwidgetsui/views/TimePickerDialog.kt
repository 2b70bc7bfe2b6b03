/*
 * Shows a time picker dialog built from hour, minute and AM/PM number pickers, and returns the
 * chosen hour and minute as a fragment result. A caller creates it through instance(), which packs
 * the start time and mode flags into the arguments. Lazy properties read and check those arguments
 * when the pickers are first set up. Pressing accept posts the result under REQUEST_KEY and
 * dismisses the dialog; the toolbar's navigation button dismisses it without a result.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentTimePickerBinding

class TimePickerDialog : DialogFragment() {
    private var binding: FragmentTimePickerBinding? = null

    /**
     * Read on first access, during setupViews, so a value outside 0..23 throws there rather than
     * at creation. Bundle.getInt yields 0 for an absent key, so the null check only catches a
     * missing arguments bundle.
     */
    private val hour: Int by lazy {
        val hourExtra = arguments?.getInt(HOUR_EXTRA) ?: throw IllegalArgumentException("hour must be given!")
        if (hourExtra !in 0..23) throw IllegalArgumentException("$hourExtra (hour) not between 0 and 23!")
        hourExtra
    }

    private val minute: Int by lazy {
        val min = arguments?.getInt(MINUTE_EXTRA) ?: throw IllegalArgumentException("minute must be given!")
        if (min !in 0..59) throw IllegalStateException("$min (minute) not between 0 and 59!")
        min
    }

    private val is24hMode: Boolean by lazy {
        arguments?.getBoolean(IS_24H_MODE_EXTRA) ?: throw IllegalArgumentException("is24hMode must be given!")
    }

    private val isResultTimeIn24hMode: Boolean by lazy {
        arguments?.getBoolean(IS_RESULT_TIME_IN_24H_MODE_EXTRA)
            ?: throw IllegalArgumentException("isResultTimeIn24hMode must be given!")
    }

    override fun getTheme(): Int = R.style.ADA_Dialog_Fullscreen_NonProminent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTimePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { setupViews(it) }
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held afterwards; the click listeners use
        // the binding passed to setupViews instead of this field.
        binding = null
        super.onDestroyView()
    }

    private fun setupViews(binding: FragmentTimePickerBinding) {
        binding.acceptTimeButton.setOnClickListener {
            setResult(binding)
            dismiss()
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        setupHourPicker(binding)
        setupMinutesPicker(binding)
        setupAmPmPicker(binding)
    }

    private fun setupHourPicker(binding: FragmentTimePickerBinding) {
        binding.hourPicker.apply {
            minValue = 0
            maxValue = if (is24hMode) 23 else 11
            // In 12-hour mode the picker shows 0..11 and setupAmPmPicker supplies AM or PM. For
            // example, hour 15 shows as 3 with PM, and hour 12 shows as 0 with PM.
            value = if (!is24hMode && hour >= 12) hour - 12 else hour
        }
    }

    private fun setupMinutesPicker(binding: FragmentTimePickerBinding) {
        binding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            // Labels are zero-padded, so value 5 shows as 05 while the picker value stays 5.
            displayedValues = (0..59).map { String.format("%02d", it) }.toTypedArray()
            value = minute
        }
    }

    private fun setupAmPmPicker(binding: FragmentTimePickerBinding) {
        // In 24-hour mode the AM/PM picker is not configured and keeps whatever visibility the
        // layout gives it.
        if (is24hMode) return
        binding.amPmPicker.apply {
            visibility = View.VISIBLE

            minValue = 0
            maxValue = 1

            displayedValues = arrayOf("AM", "PM")
            value = if (hour >= 12) 1 else 0
        }
    }

    private fun setResult(binding: FragmentTimePickerBinding) {
        var hour = binding.hourPicker.value
        val isPM = binding.amPmPicker.value == 1
        // Only 12-hour input that must return 24-hour time gets the PM shift, so picker value 3
        // with PM gives 15. Otherwise the raw picker value is returned, and a 12-hour result of 3
        // carries no AM/PM flag.
        if (!is24hMode && isPM && isResultTimeIn24hMode && hour < 12) {
            hour += 12
        }
        val resultBundle = bundleOf(
            HOUR_RESPONSE_KEY to hour,
            MINUTE_RESPONSE_KEY to binding.minutePicker.value,
        )
        setFragmentResult(REQUEST_KEY, resultBundle)
    }

    companion object {
        const val MINUTE_RESPONSE_KEY = "MINUTE_RESPONSE_KEY"
        const val HOUR_RESPONSE_KEY = "HOUR_RESPONSE_KEY"
        /**
         * Callers register a fragment result listener under this key and receive a bundle whose
         * HOUR_RESPONSE_KEY and MINUTE_RESPONSE_KEY hold ints.
         */
        const val REQUEST_KEY = "TIME_TICKER_DIALOG_REQUEST_KEY"

        private const val HOUR_EXTRA = "HOUR_EXTRA"
        private const val MINUTE_EXTRA = "MINUTE_EXTRA"
        private const val IS_24H_MODE_EXTRA = "IS_24H_MODE_EXTRA"
        private const val IS_RESULT_TIME_IN_24H_MODE_EXTRA = "IS_RESULT_TIME_IN_24H_MODE_EXTRA"

        /**
         * The defaults open the picker at 12:00 in 12-hour mode with a 12-hour result. The values
         * are not checked until the view is set up.
         */
        fun instance(
            hour: Int = 12,
            minutes: Int = 0,
            is24hMode: Boolean = false,
            isResultTimeIn24hMode: Boolean = false,
        ) = TimePickerDialog().apply {
            arguments = bundleOf(
                HOUR_EXTRA to hour,
                MINUTE_EXTRA to minutes,
                IS_24H_MODE_EXTRA to is24hMode,
                IS_RESULT_TIME_IN_24H_MODE_EXTRA to isResultTimeIn24hMode,
            )
        }
    }
}
