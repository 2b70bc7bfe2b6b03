/*
 * Base holder that lets the adapter bind and recycle all three shop menu layouts through one type.
 */
package com.meltero.ada.destinationwidgetsui.widget.shopmenugrid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem

abstract class ShopMenuGridItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: GridItem, clickListener: ShopMenuContentGridListener)
    /**
     * Each subclass cancels the image load of its own view here.
     */
    abstract fun cancelRequests()
}
