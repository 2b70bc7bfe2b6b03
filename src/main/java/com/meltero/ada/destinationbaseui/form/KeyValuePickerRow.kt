/*
 * Form row data for picking one entry from a string-to-string map.
 */
package com.meltero.ada.destinationbaseui.form

/**
 * Data-class equals and copy include changeObserver alongside the displayed values.
 */
data class KeyValuePickerRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val title: FormRow.TextElement,
    val keyValues: Map<String, String>,
    val configuration: RowConfiguration? = null,
    val placeholder: FormRow.TextElement? = null,
    val selectedKey: String? = null,
    val required: Boolean = false
) : FormRow
