/*
 * Lets DiffUtil pair RouteItem entries by id and treats a pair as unchanged only when both items
 * are equal.
 */
package com.meltero.ada.destinationticketui.transportRoutePicker

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationshopkit.transport.RouteItem

internal object RouteItemDiffUtil : DiffUtil.ItemCallback<RouteItem>() {

    override fun areItemsTheSame(oldItem: RouteItem, newItem: RouteItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RouteItem, newItem: RouteItem): Boolean = oldItem == newItem
}
