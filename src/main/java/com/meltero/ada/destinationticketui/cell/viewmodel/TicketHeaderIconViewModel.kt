/*
 * Wraps an optional drawable resource ID for a header icon.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes

data class TicketHeaderIconViewModel(
    @DrawableRes val icon: Int?
)
