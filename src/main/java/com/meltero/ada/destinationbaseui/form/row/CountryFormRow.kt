/*
 * Shows a CountryRow as a clickable line of text holding the selected country's name. A click
 * passes the current selection to the row's listener. The chosen Locale comes back through
 * formValueChanged, which updates the text and the validation icon and then notifies the row's
 * change observer. getRowValue reports that Locale, or an invalid value when the row is required
 * and nothing is selected.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationbaseui.form.CountryRow
import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.row.FormRowUi.FormRowValue
import java.util.Locale

class CountryFormRow @JvmOverloads constructor(
    private val countryRow: CountryRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(TextView(context), context, attrs, defStyleAttr) {

    private var currentSelectedCountry: Locale? = countryRow.selectedCountry

    private val textView by lazy {
        contentView as TextView
    }

    init {
        textView.apply {
            background = null
            hint = buildString {
                countryRow.name?.asString(context)?.let { append(it) }
                // The asterisk is added only when a name was written, so a required row with no
                // name gets an empty hint.
                if (length > 0 && countryRow.required) {
                    append("*")
                }
            }
            this.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        }

        updateSelectedCountryText()

        setOnClickListener {
            countryRow.onCLickListener.invoke(currentSelectedCountry)
        }

        applyConfig(countryRow.configuration)
        // Sets the icon at once, so a required row with no preset country shows MISSING from the
        // start.
        setInputValidationIcon()
    }

    private fun setCurrentSelectedCountry(value: Locale?) {
        currentSelectedCountry = value
        updateSelectedCountryText()

        setInputValidationIcon()
    }

    private fun isValidInput() = currentSelectedCountry != null

    private fun updateSelectedCountryText() {
        // displayCountry names the country in the device's default locale; a null selection clears
        // the text.
        textView.text = currentSelectedCountry?.displayCountry
    }

    private fun setInputValidationIcon() {
        applyValidationState(
            state = when{
                isValidInput() -> ValidationStatus.VALID
                countryRow.required -> ValidationStatus.MISSING
                else -> ValidationStatus.SELECTION
            },
            fieldName = countryRow.name?.asString(context)
        )
    }

    fun formValueChanged(selectedCountry: Locale?) {
        setCurrentSelectedCountry(selectedCountry)

        countryRow.changeObserver.formRowValueChanged()
    }

    override fun validateField() {
        setInputValidationIcon()
    }

    override fun getRowValue(): FormRowValue {
        return if (countryRow.required && !isValidInput()) {
            FormRowValue.InvalidRowValue(countryRow.id)
        } else {
            FormRowValue.ValidRowValue(countryRow.id, currentSelectedCountry)
        }
    }
}
