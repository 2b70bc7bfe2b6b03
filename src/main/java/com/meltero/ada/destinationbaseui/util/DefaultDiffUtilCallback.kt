package com.meltero.ada.destinationbaseui.util

import androidx.recyclerview.widget.DiffUtil

/**
 * A list diff over two lists; subclasses give the lists and the item comparisons.
 */
abstract class DefaultDiffUtilCallback<T> : DiffUtil.Callback() {
    abstract val oldList: List<T>
    abstract val newList: List<T>

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
