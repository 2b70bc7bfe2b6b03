/*
 * Diff rules for count rows: identity is the `guestsType`, and contents compare only
 * `numberOfGuests`. A change to `isMinusEnabled`, the titles or the callbacks alone reports the
 * row as unchanged.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow

import androidx.recyclerview.widget.DiffUtil

internal class GuestsNumberRowUiModelDiffCallback : DiffUtil.ItemCallback<GuestsNumberRowUiModel>() {
    override fun areItemsTheSame(oldItem: GuestsNumberRowUiModel, newItem: GuestsNumberRowUiModel): Boolean {
        return oldItem.guestsType == newItem.guestsType
    }

    override fun areContentsTheSame(oldItem: GuestsNumberRowUiModel, newItem: GuestsNumberRowUiModel): Boolean {
        return oldItem.numberOfGuests == newItem.numberOfGuests
    }
}
