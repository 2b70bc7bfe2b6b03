/*
 * Immutable state for a picker cell bound to a ticket configuration: its shown value, its error
 * flags and a no-argument click callback.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

/**
 * As with any data class, equality compares the clicked lambda by reference.
 */
data class TicketPropertyPickerViewModel(
    val ticket: TicketConfiguration,
    val id: String,
    val label: String,
    @DrawableRes val icon: Int?,
    val formattedValue: String?,
    val preSelectedValue: Boolean,
    val hideDisclosureIndicator: Boolean,
    val showError: Boolean,
    val errorType: TicketPropertyPickerErrorType?,
    val enabled: Boolean,
    val clicked: () -> Unit
)
