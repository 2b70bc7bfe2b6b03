/*
 * Form row data for multi-line text with an optional placeholder.
 */
package com.meltero.ada.destinationbaseui.form

/**
 * The listener lambda joins data-class equality and is compared by identity.
 */
data class MultiLineTextRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val text: FormRow.TextElement?,
    val placeholder: FormRow.TextElement? = null,
    val clickListener: (() -> Unit)? = null
) : FormRow
