/*
 * Form row for an on/off toggle with optional title and decoration, starting off by default.
 */
package com.meltero.ada.destinationbaseui.form

data class SwitchRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val configuration: RowConfiguration? = null,
    val title: FormRow.TextElement?,
    val isOn: Boolean = false,
) : FormRow
