/*
 * Bundles a stepper's data source, enabled flag, optional label, icon and text, and a
 * Boolean-taking click callback.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource

/**
 * Generated equals and copy cover all six properties, the stepperClicked lambda included.
 */
data class TicketPropertyValueStepperViewModel(
    val dataSource: ValueStepperDataSource,
    val enabled: Boolean,
    val label: String?,
    val icon: Int?,
    val text: String?,
    val stepperClicked: (Boolean) -> Unit,
)
