/*
 * Form row data for choosing a language from string pairs, with a selected code and missing flag.
 */
package com.meltero.ada.destinationbaseui.form

/**
 * Unlike the other defaults, name must always be passed, even if null.
 */
data class LanguageRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val configuration: RowConfiguration? = null,
    val name: FormRow.TextElement?,
    val availableLanguages: List<Pair<String, String>>,
    val selectedLanguageCode: String? = null,
    val required: Boolean = false,
    val missing: Boolean = false
) : FormRow
