/*
 * Shows map menu entries in a RecyclerView, one item_map_menu row each, and reports row taps
 * through the constructor callback. Assigning items replaces the whole list and redraws every row.
 * Binding a row loads its icon with Picasso and sets its click listener and data-binding variable.
 * Recycling clears both before the view is reused.
 */
package com.meltero.ada.destinationmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationmap.databinding.ItemMapMenuBinding
import com.squareup.picasso.Picasso

internal class MapMenuItemAdapter(
    private val mapMenuItemViewItemClicked: (mapMenuItem: MapMenuItemViewItem) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    var items: List<MapMenuItemViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_map_menu,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Rows whose binding is some other type are left unbound.
            if (this !is ItemMapMenuBinding) return@bind

            val model = items[position]

            // A null iconUrl is passed to Picasso as null instead of being resolved through the
            // icon preset.
            val iconUrl = model.iconUrl?.let { ImagePreset.icon.getUrl(root.context, it) }
            Picasso.get().load(iconUrl).into(icon)

            root.setOnClickListener { mapMenuItemViewItemClicked(model) }
            viewItem = model
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        with(holder.binding) {
            if (this is ItemMapMenuBinding) {
                root.setOnClickListener(null)
                // Clearing the drawable stops a reused row from showing the previous item's icon
                // while the next one loads.
                icon.setImageDrawable(null)
            }

            unbind()
            executePendingBindings()
        }

        super.onViewRecycled(holder)
    }
}
