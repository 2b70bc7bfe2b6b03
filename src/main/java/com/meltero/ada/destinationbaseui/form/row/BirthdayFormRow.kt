/*
 * Lets the user enter a birthday in three text fields, for day, month and year, laid out side by
 * side in one horizontal row. Every edit rebuilds a date from the three fields, checks it with the
 * row's optional validator, notifies the row's change observer and moves focus on once a field is
 * full. Validation icons stay unchanged while the user types until validateField has run once;
 * from then on each edit refreshes them.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.meltero.ada.destinationbaseui.form.BirthdayRow
import com.meltero.ada.destinationbaseui.form.row.FormRowUi.FormRowValue
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import java.time.LocalDate

class BirthdayFormRow @JvmOverloads constructor(
    private val birthdayRow: BirthdayRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(birthdayView(context), context, attrs, defStyleAttr) {

    companion object {
        /**
         * Built before the row exists so it can be handed to BaseRow; the three fields are added
         * to it in init.
         */
        private fun birthdayView(context: Context): LinearLayout {
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
        }
    }

    /**
     * Label passed with every validation state this row applies.
     */
    private val fieldId = context.getString(R.string.formDateOfBirth)
    /**
     * Without a validator any date counts as valid.
     */
    private var isValidInput = birthdayRow.validator?.invoke(birthdayRow.date) ?: (birthdayRow.date != null)
    /**
     * Changes only through validateDate, which each edit of the fields runs.
     */
    private var currentBirthday = birthdayRow.date

    private val dayView by lazy {
        editText(
            placeHolder = R.string.Day,
            maxLength = 2,
            value = birthdayRow.date?.dayOfMonth?.toString(),
            paddingStart = getDpInPx(0),
            paddingEnd = getDpInPx(10)
        )
    }

    private val monthView by lazy {
        editText(
            placeHolder = R.string.Month,
            maxLength = 2,
            value = birthdayRow.date?.monthValue?.toString(),
            paddingStart = getDpInPx(10),
            paddingEnd = getDpInPx(10)
        )
    }

    private val yearView by lazy {
        editText(
            placeHolder = R.string.Year,
            maxLength = 4,
            value = birthdayRow.date?.year?.toString(),
            paddingStart = getDpInPx(10),
            paddingEnd = getDpInPx(10)
        ).apply {
            // Only the year field takes the row's IME option; the day and month fields keep the
            // IME_ACTION_NEXT set in editText.
            imeOptions = birthdayRow.keyboardIMEOption
        }
    }

    init {
        (contentView as LinearLayout).apply {
            // Reading the lazy fields here creates them, and the order of these calls sets the
            // day, month, year order on screen.
            addView(dayView)
            addView(monthView)
            addView(yearView)
        }

        applyConfig(birthdayRow.configuration)
    }

    private fun editText(
        @StringRes placeHolder: Int,
        maxLength: Int,
        value: String?,
        paddingStart: Int,
        paddingEnd: Int
    ): EditText {

        val input = EditText(context).also {
            it.setText(value)
            it.isEnabled = !birthdayRow.readOnly
            it.inputType = birthdayRow.keyboardInputType
            it.hint = buildString {
                append(it.context.getString(placeHolder))
                if (birthdayRow.required) {
                    append("*")
                }
            }
            it.textSize = 15f
            // Day and month are limited to 2 characters and year to 4; focusForwarding uses the
            // same limit to decide when a field is full.
            it.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            it.background = null
            it.imeOptions = EditorInfo.IME_ACTION_NEXT
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
            if (!birthdayRow.readOnly) {
                it.setPadding(paddingStart, 0, paddingEnd, 0)
            }
        }

        birthdayRow.validator.let { validator ->
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateDate(validator)

                    focusForwarding(input, s?.toString()?.length ?: 0, maxLength)
                }
            })
        }

        // Runs once for each field created, and only ever sets VALID when the preset date passes
        // the validator; a failing or missing preset date leaves the state unchanged.
        initValidationState()

        return input
    }

    private fun initValidationState() {
        birthdayRow.date?.let { selectedDate ->
            birthdayRow.validator?.let { validator ->
                if (validator.invoke(selectedDate)) {
                    applyValidationState(ValidationStatus.VALID, fieldId)
                }
            }
        }
    }

    // Moves focus to the next field once the current one is full
    private fun focusForwarding(currentView: EditText, currentLength: Int, maxLength: Int) {
        if(currentLength < maxLength) return
        // Example: typing the second digit of the day gives length 2, equal to maxLength 2, so the
        // month field gets focus; the year field has no field after it and keeps focus.
        if(currentView == dayView){
            monthView.requestFocus()
        } else if(currentView == monthView) {
            yearView.requestFocus()
        }
    }

    private fun setInputValidationIcon() {
        applyValidationState(
            state = when {
                // A valid date wins over the required flag; an optional row with bad input shows
                // NONE rather than MISSING.
                isValidInput -> ValidationStatus.VALID
                birthdayRow.required -> ValidationStatus.MISSING
                else -> ValidationStatus.NONE
            },
            fieldName = fieldId
        )
    }

    /**
     * Stays false until validateField first runs, so typing alone never changes the validation
     * state before the form is checked.
     */
    private var showError = false

    private fun validateDate(validator: ((LocalDate?) -> Boolean)?) {
        // Input that cannot be parsed counts as no date
        currentBirthday = try {

            // Builds a year-month-day string such as 1990-3-5 straight from the field texts; empty
            // fields leave gaps such as 1990--5.
            DateFormatter.parseLocalDate("${yearView.text}-${monthView.text}-${dayView.text}")
        } catch (exception: Exception) {
            null
        }

        // The validator decides what a null date means; without one, any parsed date is valid.
        isValidInput = validator?.invoke(currentBirthday) ?: (currentBirthday != null)

        if(showError) {
            setInputValidationIcon()
        }
        birthdayRow.changeObserver.formRowValueChanged()
    }

    override fun validateField() {
        setInputValidationIcon()
        // Set after the icon is drawn, so from now on each edit handled by validateDate refreshes
        // it.
        showError = true
    }

    override fun getRowValue(): FormRowValue {
        // An optional row always yields a valid value, even when currentBirthday is null because
        // the input did not parse.
        return if (birthdayRow.required && !isValidInput) {
            FormRowValue.InvalidRowValue(birthdayRow.id)
        } else {
            FormRowValue.ValidRowValue(birthdayRow.id, currentBirthday)
        }
    }
}
