/*
 * Carries an info cell's label and icon resource IDs, an error flag, the personalizations and a
 * tap callback.
 */
package com.meltero.ada.destinationticketui.cell.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltero.ada.destinationshopkit.model.Personalization

data class TicketAdditionalInfoViewModel(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val showError: Boolean,
    val personalizations: List<Personalization>,
    val clicked: () -> Unit
)
