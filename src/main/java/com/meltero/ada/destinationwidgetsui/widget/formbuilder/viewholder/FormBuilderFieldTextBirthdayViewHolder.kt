/*
 * Shows a birthday form field as three separate year, month and day inputs in a recycled list row.
 * bindData sets the title, clears the inputs and fills them from a prefilled value that
 * DateFormatter can parse. Only after that does it attach new text watchers, so filling the inputs
 * triggers no validation. On every edit, each watcher joins the three inputs into one hyphenated
 * date, reports it and its validity through onFieldValidation, and then moves focus forward once
 * the edited part reaches its length limit.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationfoundationkit.form.isValidBirthday
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderPrimaryFieldBirthdayTextBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField

class FormBuilderFieldTextBirthdayViewHolder private constructor(
    private val itemBinding: ItemFormBuilderPrimaryFieldBirthdayTextBinding,
) : BindingViewHolder(itemBinding) {

    /**
     * Watchers from the most recent bindData call, kept so that a later bind of this recycled
     * holder can remove them rather than stack a second set on the same inputs.
     */
    private var yearWatcher: TextWatcher? = null
    private var monthWatcher: TextWatcher? = null
    private var dayWatcher: TextWatcher? = null

    companion object {

        /**
         * Lengths at which focusForwarding treats a part as complete: four digits for the year,
         * two for month or day.
         */
        private const val YEAR_MAX_LENGTH = 4
        private const val MONTH_DAY_MAX_LENGTH = 2

        fun from(parent: ViewGroup): FormBuilderFieldTextBirthdayViewHolder =
            FormBuilderFieldTextBirthdayViewHolder(
                ItemFormBuilderPrimaryFieldBirthdayTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    /**
     * Binds one field and may run many times on the same holder as rows are recycled;
     * onFieldValidation receives the joined date string and whether isValidBirthday accepts it.
     */
    fun bindData(
        item: ContentViewItem.FormBuilder.FormField,
        preFilledFields: HashMap<String, DataField>?,
        onFieldValidation: (String, Boolean) -> Unit
    ) {
        with(itemBinding) {
            itemField = item

            item.titleRes?.let {
                // A required field gets an asterisk appended, so a title "Birthday" becomes
                // "Birthday*".
                title = if (item.isRequired) {
                    root.context.getString(it).plus("*")
                } else {
                    root.context.getString(it)
                }
            }

            // Prefilled values are keyed by the title resource id written as a string; entries
            // whose fieldValue is null are dropped first, so they count as absent.
            val preFilledDataField = preFilledFields?.filter { it.value.fieldValue != null }
                ?.get(item.titleRes.toString())

            // Old watchers are detached before clearing, so the setText calls below do not fire
            // validation and focus moves through the previous binding's callback.
            yearWatcher?.let { itemFormBuilderFieldEditTextYear.removeTextChangedListener(it) }
            monthWatcher?.let { itemFormBuilderFieldEditTextMonth.removeTextChangedListener(it) }
            dayWatcher?.let { itemFormBuilderFieldEditTextDay.removeTextChangedListener(it) }
            // Clearing first means a row without a usable prefill never shows digits left from the
            // item it was bound to before.
            itemFormBuilderFieldEditTextYear.setText("")
            itemFormBuilderFieldEditTextMonth.setText("")
            itemFormBuilderFieldEditTextDay.setText("")

            if (preFilledDataField != null) {
                // A prefilled value that fails to parse is swallowed, and the inputs stay empty.
                val date = try {
                    DateFormatter.parseLocalDate(preFilledDataField.fieldValue.toString())
                } catch (e: Exception) {
                    null
                }
                date?.let {preparedDate ->
                    itemFormBuilderFieldEditTextYear.setText("${preparedDate.year}")
                    // Month and day are padded to two digits, e.g. 3 becomes 03, matching
                    // MONTH_DAY_MAX_LENGTH; the year is written unpadded.
                    itemFormBuilderFieldEditTextMonth.setText(addZeroPrefix("${preparedDate.monthValue}"))
                    itemFormBuilderFieldEditTextDay.setText(addZeroPrefix("${preparedDate.dayOfMonth}"))
                }

            }
        }

        // Watchers are attached only after all text has been set, so the bind itself reports no
        // validation.
        itemBinding.itemFormBuilderFieldEditTextYear.apply editTextYear@{
            yearWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Validation runs on every change, deletions included, before any focus move.
                override fun afterTextChanged(s: Editable?) {
                    validateDate(itemBinding, onFieldValidation)
                    focusForwarding(
                        this@editTextYear,
                        itemBinding,
                        s?.toString()?.length ?: 0,
                        YEAR_MAX_LENGTH
                    )
                }
            }.also { addTextChangedListener(it) }
        }

        itemBinding.itemFormBuilderFieldEditTextMonth.apply editTextMonth@{
            monthWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateDate(itemBinding, onFieldValidation)
                    focusForwarding(
                        this@editTextMonth,
                        itemBinding,
                        s?.toString()?.length ?: 0,
                        MONTH_DAY_MAX_LENGTH
                    )
                }
            }.also { addTextChangedListener(it) }
        }

        itemBinding.itemFormBuilderFieldEditTextDay.apply editTextDay@{
            dayWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateDate(itemBinding, onFieldValidation)
                    focusForwarding(
                        this@editTextDay,
                        itemBinding,
                        s?.toString()?.length ?: 0,
                        MONTH_DAY_MAX_LENGTH
                    )
                }
            }.also { addTextChangedListener(it) }
        }
    }

    /**
     * Reads the Year, Month and Day inputs in that order and joins them as year-month-day, e.g.
     * 1990, 05 and 07 give 1990-05-07; empty parts keep their hyphens, so three empty inputs yield
     * "--".
     */
    private fun validateDate(
        binding: ItemFormBuilderPrimaryFieldBirthdayTextBinding,
        onFieldValidation: (String, Boolean) -> Unit
    ) {
        val day = binding.itemFormBuilderFieldEditTextYear.text
        val month = binding.itemFormBuilderFieldEditTextMonth.text
        val year = binding.itemFormBuilderFieldEditTextDay.text

        val date = "$day-$month-$year"

        onFieldValidation(date, isValidBirthday(date))
    }

    // Moves focus to the next date part once the current one is full
    private fun focusForwarding(
        currentView: EditText,
        binding: ItemFormBuilderPrimaryFieldBirthdayTextBinding,
        currentLength: Int,
        maxLength: Int
    ) {
        // Any length at or above the limit counts as full.
        if(currentLength < maxLength) return

        // Year forwards to month, and month to day; a full day input keeps focus because it is the
        // last part.
        if(currentView == binding.itemFormBuilderFieldEditTextYear) {
            binding.itemFormBuilderFieldEditTextMonth.requestFocus()
        } else if(currentView == binding.itemFormBuilderFieldEditTextMonth) {
            binding.itemFormBuilderFieldEditTextDay.requestFocus()
        }
    }
    
    /**
     * Pads only single-character values, e.g. 7 becomes 07; empty or longer strings come back
     * unchanged.
     */
    private fun addZeroPrefix(value: String): String {
        return if(value.length == 1) "0$value" else value
    }
}
