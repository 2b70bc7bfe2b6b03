package com.meltero.ada.destinationbaseui.form

import java.util.Locale

/**
 * Country row; selectedCountry stays null until chosen, and the click listener receives it (null before a choice).
 */
data class CountryRow (
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val onCLickListener: (Locale?) -> Unit,
    val configuration: RowConfiguration? = null,

    val name: FormRow.TextElement?,
    val selectedCountry: Locale? = null,
    val required: Boolean = false,
    val missing: Boolean = false,
): FormRow
