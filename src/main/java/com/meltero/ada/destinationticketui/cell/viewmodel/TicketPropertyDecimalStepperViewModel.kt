/*
 * Immutable state for a ticket-configuration stepper cell, which reports interaction through a
 * callback that takes one Boolean.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

data class TicketPropertyDecimalStepperViewModel(
    val ticket: TicketConfiguration,
    val id: String,
    val label: String,
    @DrawableRes val icon: Int?,
    val amount: Int,
    val enabled: Boolean,
    val clicked: (Boolean)->Unit
)
