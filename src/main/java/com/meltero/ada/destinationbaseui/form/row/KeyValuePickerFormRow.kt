/*
 * Shows a key-value choice as a tappable text row whose dialog lists the values, and the tapped
 * index maps back to a key in currentSelectedKey. The displayed text, the validation icon and the
 * row value all derive from that key, and the change observer is notified after each pick.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meltero.ada.destinationbaseui.form.KeyValuePickerRow
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class KeyValuePickerFormRow @JvmOverloads constructor(
    private val keyValuePickerRow: KeyValuePickerRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(
    TextView(context), context, attrs, defStyleAttr
) {
    private val textView by lazy { contentView as TextView }
    /**
     * A preset key that is missing from keyValues counts as valid input but shows no text.
     */
    private var currentSelectedKey: String? = keyValuePickerRow.selectedKey
    private val currentSelectedValue
        get() = currentSelectedKey?.let { keyValuePickerRow.keyValues[it] }
    /**
     * Both lists come from the same iteration of keyValues, so index i of the dialog item list
     * matches index i of keysList.
     */
    private val keysList = keyValuePickerRow.keyValues.map { it.key }
    private val valuesList = keyValuePickerRow.keyValues.map { it.value }.toTypedArray()

    private val isValidInput: Boolean
        get() = currentSelectedKey != null

    init {
        textView.background = null
        textView.hint = buildString {
            keyValuePickerRow.placeholder?.asString(context)?.let { append(it) }
            // The asterisk only follows a non-empty placeholder: Country on a required row gives
            // Country*, and no placeholder gives an empty hint.
            if (isNotEmpty() && keyValuePickerRow.required) {
                append("*")
            }
        }
        updateSelectedValueText()
        setOnClickListener { openKeyValuePicker() }
        applyConfig(keyValuePickerRow.configuration)
    }

    private fun updateSelectedValueText() {
        textView.text = currentSelectedValue
    }

    private fun openKeyValuePicker() {
        MaterialAlertDialogBuilder(context)
            .setTitle(keyValuePickerRow.title.asString(context))
            .setItems(valuesList) { _, which ->
                currentSelectedKey = keysList.getOrNull(which)
                updateSelectedValueText()
                setInputValidationIcon()
                keyValuePickerRow.changeObserver.formRowValueChanged()
            }
            .show()
    }

    override fun validateField() {
        setInputValidationIcon()
    }

    private fun setInputValidationIcon() {
        val validation = when {
            isValidInput -> ValidationStatus.VALID
            keyValuePickerRow.required -> ValidationStatus.MISSING
            else -> ValidationStatus.SELECTION
        }
        applyValidationState(validation, keyValuePickerRow.placeholder?.asString(context))
    }

    /**
     * A required row with no key is invalid, while an optional row with no key is valid with a
     * null value.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        if (keyValuePickerRow.required && !isValidInput) FormRowUi.FormRowValue.InvalidRowValue(
            keyValuePickerRow.id
        ) else
            FormRowUi.FormRowValue.ValidRowValue(keyValuePickerRow.id, currentSelectedKey)
}
