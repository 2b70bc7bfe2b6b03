/*
 * Defines a form row that holds only an id and a change observer. Both of its flags forward to
 * FormRow's defaults, so it adds no behaviour of its own.
 */
package com.meltero.ada.destinationbaseui.form.row

import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate

data class TravellerPlaceholderRow(
    override val id: String,
    override var changeObserver: FormRowValueChangeDelegate,
) : FormRow {

    override val requiresValidState: Boolean
        get() = super.requiresValidState

    override val shouldHighlight: Boolean
        get() = super.shouldHighlight
}
