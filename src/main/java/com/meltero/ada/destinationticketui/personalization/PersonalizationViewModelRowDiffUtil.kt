/*
 * Lets DiffUtil pair Row entries by id, then decides by equality whether a paired row has to be
 * redrawn.
 */
package com.meltero.ada.destinationticketui.personalization

import androidx.recyclerview.widget.DiffUtil

internal object PersonalizationViewModelRowDiffUtil : DiffUtil.ItemCallback<PersonalizationViewModel.Row>() {

    override fun areItemsTheSame(oldItem: PersonalizationViewModel.Row, newItem: PersonalizationViewModel.Row): Boolean =
        oldItem.id == newItem.id

    /**
     * DiffUtil asks this only for pairs whose ids matched; any unequal field triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: PersonalizationViewModel.Row, newItem: PersonalizationViewModel.Row): Boolean =
        oldItem == newItem
}
