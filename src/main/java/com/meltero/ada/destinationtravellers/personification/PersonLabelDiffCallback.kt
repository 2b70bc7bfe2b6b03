/*
 * Lets DiffUtil compare label strings by value, so a row counts as the same and unchanged only
 * when its text is equal.
 */
package com.meltero.ada.destinationtravellers.personification

import androidx.recyclerview.widget.DiffUtil

internal class PersonLabelDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
