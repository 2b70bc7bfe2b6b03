/*
 * Immutable state for a ticket-configuration switch cell, where checked holds its shown state and
 * clicked takes no arguments.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

data class TicketPropertySwitchViewModel(
    val ticket: TicketConfiguration,
    val id: String,
    val label: String,
    @DrawableRes val icon: Int?,
    val checked: Boolean,
    val enabled: Boolean,
    val clicked: ()->Unit
)
