/*
 * Describes a warning for one ticket: its text, an optional icon, and an optional resolve action
 * that supplies its button title resource.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationresources.R
import java.util.UUID

data class Warning (
    val ticketId: UUID,
    val text: String,
    val icon: Int?,
    val resolveAction: ResolveAction?
) {
    enum class ResolveAction(val buttonTitleRes: Int) {
        ADD(R.string.Add),
        DELETE(R.string.Delete)
    }
}
