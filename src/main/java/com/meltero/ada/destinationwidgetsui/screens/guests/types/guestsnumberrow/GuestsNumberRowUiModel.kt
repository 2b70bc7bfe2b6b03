/*
 * Model for one guest-count row; `guestsType` identifies the row and `subtitleId` is optional.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow

import androidx.annotation.StringRes
import com.meltero.ada.destinationwidgetsui.screens.guests.GuestsViewModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel

internal data class GuestsNumberRowUiModel(
    val guestsType: GuestsViewModel.Type,
    @StringRes val titleId: Int,
    @StringRes val subtitleId: Int? = null,
    val numberOfGuests: Int,
    val isMinusEnabled: Boolean,
    val onMinusClick: () -> Unit,
    val onPlusClick: () -> Unit,
) : GuestsItemUiModel
