/*
 * A read-only label and value row with an optional icon, holding no ticket or callback.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes

data class TicketPropertyTextViewModel(
    @DrawableRes val icon: Int?,
    val label: String,
    val value: String?
)
