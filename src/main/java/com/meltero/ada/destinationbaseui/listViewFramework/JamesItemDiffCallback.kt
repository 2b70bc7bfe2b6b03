package com.meltero.ada.destinationbaseui.listViewFramework

import androidx.recyclerview.widget.DiffUtil
import kotlin.reflect.KClass

/**
 * A class responsible for handling the difference between items.
 *
 * JamesItemDiffCallback is a generic class that extends the DiffUtil.ItemCallback class.
 *
 * @param <T> The type of the items being compared.
 * @property diffCallbacks A map of KClass objects representing different types of items and their corresponding
 * DiffUtil.ItemCallback objects.
 */
internal class JamesItemDiffCallback<T : Any>(
    private val diffCallbacks: Map<out KClass<out T>, DiffUtil.ItemCallback<*>>
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Items of different runtime classes are never the same item, so the per-class callback
        // only ever sees two items of one class.
        return if (oldItem::class == newItem::class) {
            // A class with no registered callback counts as a different item, so a change is shown
            // as a removal plus an insertion.
            findDiffCallback(oldItem::class)?.areItemsTheSame(oldItem, newItem) ?: false
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return if (oldItem::class == newItem::class) {
            findDiffCallback(oldItem::class)?.areContentsTheSame(oldItem, newItem) ?: false
        } else {
            false
        }
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return if (oldItem::class == newItem::class) {
            findDiffCallback(oldItem::class)?.getChangePayload(oldItem, newItem)
        } else {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun findDiffCallback(clazz: KClass<out T>): DiffUtil.ItemCallback<T>? {
        // Lookup is by exact runtime class, so a subclass of a registered key finds nothing. The
        // cast cannot check the type argument, so each key must map to a callback for that same
        // class.
        return diffCallbacks[clazz] as? DiffUtil.ItemCallback<T>
    }
}
