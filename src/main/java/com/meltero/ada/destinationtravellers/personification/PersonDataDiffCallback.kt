/*
 * Tells DiffUtil that two PersonData rows are the same entry when their personalisationId matches,
 * and unchanged only when the whole objects are equal.
 */
package com.meltero.ada.destinationtravellers.personification

import androidx.recyclerview.widget.DiffUtil

internal class PersonDataDiffCallback : DiffUtil.ItemCallback<PersonData>() {

    override fun areItemsTheSame(oldItem: PersonData, newItem: PersonData): Boolean =
        oldItem.personalisationId == newItem.personalisationId

    override fun areContentsTheSame(oldItem: PersonData, newItem: PersonData): Boolean =
        oldItem == newItem
}
