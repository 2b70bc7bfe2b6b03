/*
 * Shows a single-line text form row, backed by an EditText with its background removed that is
 * passed to BaseRow as content. init works out the starting validity, sets the hint, keyboard
 * options and starting text, applies the configuration and draws the validation icon. When
 * inputRow has a validator, each edit re-runs it, redraws the icon and notifies changeObserver,
 * and getRowValue reports the row invalid only when it is required and the last check failed.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.EditText
import com.meltero.ada.destinationbaseui.form.InputRow

internal class InputFormRow @JvmOverloads constructor(
    private val inputRow: InputRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(editText(context), context, attrs, defStyleAttr) {
    private val inputView: EditText by lazy { contentView as EditText }
    private var isValidInput = false

    init {
        // With preset text and a validator, the validator's result is used. Preset text with no
        // validator makes let yield null, so the value falls back to !required, and so does a
        // missing text: an optional empty row starts valid, a required one starts invalid.
        isValidInput = inputRow.text?.let { inputRow.validator?.invoke(it.asString(context)) } ?: !inputRow.required


        inputView.apply {
            isEnabled = !inputRow.readOnly

            // The asterisk does not depend on the placeholder, so a required row without one shows
            // just "*".
            hint = buildString {
                inputRow.placeHolder?.asString(context)?.let { append(it) }
                if (inputRow.required) append("*")
            }

            setTextSize(COMPLEX_UNIT_SP, 15F)
            setText(inputRow.text?.asString(this.context))
            imeOptions = inputRow.keyboardIMEOption
            // The input type is overridden only when one is given; otherwise the EditText default
            // stays.
            inputRow.keyboardInputType?.let {
                inputType = it
            }
            // Without a validator no watcher is added, so isValidInput keeps its init value and
            // edits never notify the observer.
            inputRow.validator?.also { validator ->
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(editable: Editable?) {
                        // A null Editable is passed to the validator as null.
                        isValidInput = validator(editable?.toString())
                        setInputValidationIcon()
                        inputRow.changeObserver.formRowValueChanged()
                    }
                })
            }
        }
        applyConfig(inputRow.configuration)
        setInputValidationIcon()
    }

    private fun setInputValidationIcon() {
        val validationStatus = when {
            isValidInput -> ValidationStatus.VALID
            inputRow.required -> ValidationStatus.MISSING
            else -> ValidationStatus.NONE
        }
        applyValidationState(validationStatus, inputRow.placeHolder?.asString(context))
    }

    /**
     * The value is the raw current text, so an optional row whose text failed validation still
     * reports ValidRowValue with that text.
     */
    override fun getRowValue(): FormRowUi.FormRowValue = if (inputRow.required && !isValidInput) {
        FormRowUi.FormRowValue.InvalidRowValue(inputRow.id)
    } else {
        FormRowUi.FormRowValue.ValidRowValue(inputRow.id, inputView.text.toString())
    }

    override fun validateField() {
        setInputValidationIcon()
    }

    companion object {
        /**
         * A null background removes the EditText's default background drawing.
         */
        private fun editText(context: Context): EditText = EditText(context).apply { background = null }
    }
}
