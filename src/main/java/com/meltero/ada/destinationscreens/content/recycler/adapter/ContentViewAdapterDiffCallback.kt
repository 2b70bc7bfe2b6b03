/*
 * Tells DiffUtil how two model lists relate for ContentViewAdapter. Models with the same id count
 * as the same row, so they are moved or changed rather than removed and inserted, and their
 * contents match only when the models are equal.
 */
package com.meltero.ada.destinationscreens.content.recycler.adapter

import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback
import com.meltero.ada.destinationscreens.content.recycler.model.ContentViewModel

internal class ContentViewAdapterDiffCallback(
    override val oldList: List<ContentViewModel>,
    override val newList: List<ContentViewModel>,
) : DefaultDiffUtilCallback<ContentViewModel>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
