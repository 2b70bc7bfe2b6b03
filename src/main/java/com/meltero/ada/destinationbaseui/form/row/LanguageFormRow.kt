/*
 * Shows a language choice as a tappable text row whose dialog lists language names from the
 * availableLanguages pairs, and the tapped index picks the matching code. Assigning
 * currentSelectedLanguage refreshes the shown name and the validation icon through its setter, and
 * the change observer is notified after that.
 */
package com.meltero.ada.destinationbaseui.form.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meltero.ada.destinationbaseui.form.LanguageRow
import com.meltero.ada.destinationresources.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LanguageFormRow @JvmOverloads constructor(
    private val languageRow: LanguageRow,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRow(
    TextView(context), context, attrs, defStyleAttr
) {
    private val textView by lazy { contentView as TextView }
    /**
     * Names and codes are mapped from the same pair list in the same order, so dialog index i
     * matches keyList[i].
     */
    private val languageNameList by lazy {
        languageRow.availableLanguages.map {
            it.second
        }
    }
    private val keyList by lazy {
        languageRow.availableLanguages.map {
            it.first
        }
    }

    /**
     * The initializer writes the backing field without running the setter, so init calls
     * updateSelectedLanguageText itself, and the icon stays unset until validateField runs or a
     * language is picked.
     */
    private var currentSelectedLanguage: String? = languageRow.selectedLanguageCode
        set(value) {
            field = value
            updateSelectedLanguageText()
            setInputValidationIcon()
        }

    private val isValidInput: Boolean
        get() = currentSelectedLanguage != null

    init {
        textView.background = null
        textView.hint = buildString {
            languageRow.name?.asString(context)?.let { append(it) }
            if (isNotEmpty() && languageRow.required) {
                append("*")
            }
        }
        updateSelectedLanguageText()
        setOnClickListener {
            openCountryPicker()
        }
        applyConfig(languageRow.configuration)
    }

    /**
     * A code with no matching pair shows empty text but still counts as valid input.
     */
    private fun updateSelectedLanguageText() {
        textView.text = currentSelectedLanguage
            ?.let { key -> languageRow.availableLanguages.firstOrNull { it.first == key } }
            ?.second
    }

    private fun openCountryPicker() {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.Select_Language)
            .setItems(languageNameList.toTypedArray()) { _, which ->
                currentSelectedLanguage = keyList[which]
                languageRow.changeObserver.formRowValueChanged()
            }
            .show()
    }

    override fun validateField() {
        setInputValidationIcon()
    }

    private fun setInputValidationIcon() {
        val validation = when {
            isValidInput -> ValidationStatus.VALID
            languageRow.required -> ValidationStatus.MISSING
            else -> ValidationStatus.SELECTION
        }

        applyValidationState(validation, languageRow.name?.asString(context))
    }

    /**
     * Only a required row with no code is invalid, and an optional empty row reports a null value.
     */
    override fun getRowValue(): FormRowUi.FormRowValue =
        if (languageRow.required && !isValidInput) FormRowUi.FormRowValue.InvalidRowValue(
            languageRow.id
        ) else
            FormRowUi.FormRowValue.ValidRowValue(languageRow.id, currentSelectedLanguage)
}
