package com.meltero.ada.destinationbaseui.listViewFramework

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * For list models of which a list holds one instance of a class (objects such as dividers and
 * headers): the same class is the same item.
 */
class ObjectUiModelDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem::class == newItem::class

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
