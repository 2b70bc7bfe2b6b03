package com.meltero.ada.destinationtravellers.personification

import androidx.recyclerview.widget.DiffUtil

/**
 * The list holds one edit button, so any two are the same row.
 */
internal class PersonEditButtonDiffCallback : DiffUtil.ItemCallback<PersonEdit>() {

    override fun areItemsTheSame(oldItem: PersonEdit, newItem: PersonEdit): Boolean = true

    override fun areContentsTheSame(oldItem: PersonEdit, newItem: PersonEdit): Boolean =
        oldItem == newItem
}
