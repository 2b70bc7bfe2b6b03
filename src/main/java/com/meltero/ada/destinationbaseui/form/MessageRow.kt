/*
 * Form row data for a message with text and background color ints.
 */
package com.meltero.ada.destinationbaseui.form

data class MessageRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
    val message: FormRow.TextElement?,
    val messageColorRes: Int,
    val backgroundColorRes: Int,
) : FormRow
