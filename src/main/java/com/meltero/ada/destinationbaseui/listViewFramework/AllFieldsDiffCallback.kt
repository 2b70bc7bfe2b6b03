package com.meltero.ada.destinationbaseui.listViewFramework

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * For items whose every field identifies them (data classes): equal items are the same item with
 * the same contents.
 */
class AllFieldsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
