/*
 * Binds a choice-type form field into a list row: the hint, a placeholder, and any pre-filled
 * value shown as text. It also opens the pickers that let the user change that value. A text
 * choice opens a selection dialog; its fragment result passes the index to the caller and updates
 * the row's label. A date-time choice chains a date dialog into a time dialog. One Calendar,
 * captured by both result listeners, joins the picked day with the picked hour and minute before
 * the caller and the label get the result. Instances come only from from(), which inflates the row
 * layout without attaching it to the parent.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import android.util.Range
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.DefaultDatePickerButtonController
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.viewModel.FormBuilderItemParser
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldChoiceBinding
import com.meltero.ada.destinationwidgetsui.selectionpicker.SelectionPickerDialog
import com.meltero.ada.destinationwidgetsui.views.TimePickerDialog
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.FormBuilderChoiceFieldPickerSelection
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class FormBuilderFieldChoiceViewHolder private constructor(val itemBinding: ItemFormBuilderPrimaryFieldChoiceBinding) :
    BindingViewHolder(itemBinding), FormBuilderChoiceFieldPickerSelection {

    fun bindData(item: ContentViewItem.FormBuilder.FormField, preFilledField: HashMap<String, DataField>?) {
        // The unchecked cast throws ClassCastException for any other FormField subtype, so callers
        // must pass only ChoiceField items.
        val fieldItem = item as ContentViewItem.FormBuilder.FormField.ChoiceField
        itemBinding.itemField = fieldItem
        item.titleRes?.let {
            // A required field gets "*" appended to its resolved title, so a title of "Name" shows
            // as "Name*".
            itemBinding.itemFormBuilderFieldChoiceLayout.hint =
                if (item.isRequired) itemBinding.root.context.getString(it) + "*" else itemBinding.root.context.getString(
                    it
                )
        }
        // The placeholder is set first so that a pre-filled value found below overwrites it; a
        // null placeholder resource leaves the text null.
        itemBinding.itemFormBuilderFieldChoiceSelectedOption.text =
            fieldItem.fieldPlaceholderRes?.let { itemBinding.root.context.getString(it) }
        preFilledField?.let {
            // Entries with a null fieldValue are dropped so they cannot replace the placeholder
            // with an empty label.
            val filterField = it.filterValues { it.fieldValue != null }
            // The map is keyed by the title resource id as a string; a null titleRes looks up the
            // key "null".
            val selectedFilledField = filterField[item.titleRes.toString()]
            selectedFilledField?.let { value->
                setEditText(itemBinding, value.fieldValue)
            }
        }
        // A tap on the label is forwarded to the row root, so whatever click handling is attached
        // to the root also runs for the label.
        itemBinding.itemFormBuilderFieldChoiceSelectedOption.setOnClickListener {
            itemBinding.root.performClick()
        }
    }

    companion object {
        private const val DATE_PICKER_DIALOG_TAG = "FormBuilderDatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "FormBuilderTimePickerDialog"
        private const val SELECTION_DIALOG_TAG = "FormBuilderSelectionDialog"

        fun from(parent: ViewGroup): FormBuilderFieldChoiceViewHolder = FormBuilderFieldChoiceViewHolder(
            ItemFormBuilderPrimaryFieldChoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun setEditText(itemBinding: ItemFormBuilderPrimaryFieldChoiceBinding, value: Any?) {
        // A String is shown as is and a Date in the locale day-and-time format. A gender's
        // titleRes is a string resource id in text form: non-numeric text gives "". Any
        // unsupported type, including null, also shows "".
        val data = when (value) {
            is String -> value
            is Date -> DateFormatter.localeDayAndTime.format(value)
            is FormBuilderItemParser.FormBuilderGender -> value.titleRes.toIntOrNull()
                ?.let { itemBinding.root.context.getString(it) } ?: run { "" }

            is ConfigGeneral.Language.Item -> value.name ?: ""
            is ConfigGeneral.Country.Item -> value.name ?: ""
            else -> ""
        }
        itemBinding.itemFormBuilderFieldChoiceSelectedOption.text = data
    }

    private fun prepareDatePickerConfiguration(context: Context, currentDate: Date): DatePickerConfiguration {
        // The same start-of-today lower bound and addTimeUnit upper bound limit both the visible
        // calendar and the validator. Each Date() is created at call time, so the range moves with
        // the current day.
        val startRange = Range(Date().getStartOfDay(), Date().addTimeUnit(1, 3))
        return DatePickerConfiguration(
            mode = Mode.SingleSelection(currentDate),
            cellDecorators = listOf(),
            calendarDateRange = startRange,
            validator = DatePickerConfiguration.startEndRangeValidation
                (range = Range(
                    Date().getStartOfDay(), Date().addTimeUnit(1, 3)
                )),
            buttonController = DefaultDatePickerButtonController(context)
        )
    }

    override fun openTextSelectionPicker(
        fragmentManager: FragmentManager,
        title: String,
        options: List<String>,
        currentIndex: Int,
        choiceListener: (Int) -> Unit,
    ) {
        // Options are passed as plain titles without descriptions; currentIndex preselects a row.
        val dialog = SelectionPickerDialog.newInstance(
            choice = options.map { SelectionPickerDialog.SelectionOption(title = it, description = null) },
            title = title,
            selectedIndex = currentIndex,
        )
        dialog.show(fragmentManager, SELECTION_DIALOG_TAG)
        dialog.setFragmentResultListener("SELECTION_PICKER_DIALOG_REQUEST_KEY") { _, result ->
            val selectedIndex = result.getInt("SELECTION_RESPONSE_KEY")
            // The caller is notified with the raw index before the label changes.
            choiceListener.invoke(selectedIndex)
            // An option that parses as an integer is treated as a string resource id and
            // translated; any other option, such as "Other", is shown verbatim.
            val translate = options[selectedIndex].toIntOrNull()
                ?.let { itemBinding.root.context.getString(it) } ?: run { options[selectedIndex] }
            itemBinding.itemFormBuilderFieldChoiceSelectedOption.text = translate
        }
    }

    override fun openDateTimePickerDialog(
        id: Int,
        context: Context,
        fragmentManager: FragmentManager,
        currentDateTime: Date,
        choiceListener: (Date) -> Unit,
    ) {
        // This calendar is shared by both nested listeners; it first seeds the time picker and is
        // later overwritten with the picked day.
        val calendar = Calendar.getInstance().apply {
            time = currentDateTime
        }
        val configuration = prepareDatePickerConfiguration(context, currentDateTime)
        val dialog = DatePickerDialog.instance(configuration)
        dialog.show(fragmentManager, DATE_PICKER_DIALOG_TAG)
        dialog.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, result ->
            val pickerResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(
                    "DATE_RESPONSE_KEY",
                    DatePickerResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                result.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
            }
            // Only single selection is accepted, matching Mode.SingleSelection in the
            // configuration; a null or any other result type throws.
            val singleSelectionResult = pickerResult as? DatePickerResult.SingleSelection
                ?: throw IllegalArgumentException("Date picker result not supported: $pickerResult")
            val dateTime =
                singleSelectionResult.initSelectedDay

            // The time picker opens at the hour and minute of currentDateTime, not of the picked
            // day.
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]

            // The time picker follows the device's 12- or 24-hour setting.
            val is24HourView = DateFormat.is24HourFormat(context)
            val dialog = TimePickerDialog.instance(hour, minute, is24HourView, true)
                .apply { show(fragmentManager, TIME_PICKER_DIALOG_TAG) }

            dialog.setFragmentResultListener("TIME_TICKER_DIALOG_REQUEST_KEY") { _, result ->
                val hour = result.getInt("HOUR_RESPONSE_KEY")
                val minute = result.getInt("MINUTE_RESPONSE_KEY")
                // Resetting to the picked day first keeps its date, seconds and milliseconds; only
                // the hour and minute change. For example, hour 14 and minute 30 give that day at
                // 14:30.
                calendar.time = dateTime
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                choiceListener.invoke(calendar.time)
                // The label is updated after the caller gets the combined date, using the same
                // locale format as pre-filled dates.
                itemBinding.itemFormBuilderFieldChoiceSelectedOption.text =
                    DateFormatter.localeDayAndTime.format(calendar.time)
            }
        }
    }

}
