/*
 * Binds OfferMenuItemViewItem rows into the item_offer_menu layout for a RecyclerView. Each row
 * gets its view item, a click callback given in the constructor, and an icon that Picasso loads
 * from a URL built from the item's asset URL with the icon preset. Recycling reverses that work,
 * so a reused row carries no old listener, image or pending load.
 */
package com.meltero.ada.destinationscreens.offermenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ItemOfferMenuBinding
import com.squareup.picasso.Picasso

class OfferMenuItemAdapter(private val offerMenuItemClicked: (OfferMenuItemViewItem) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Assigning a new list redraws every visible row; nothing is diffed.
     */
    var items: List<OfferMenuItemViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_offer_menu,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The block runs with the binding as receiver, and only ItemOfferMenuBinding rows are
        // filled.
        holder.bind {
            if (this is ItemOfferMenuBinding) {
                val item = items[position]

                // If the asset URL or the built URL is null, no load starts and the icon stays as
                // onViewRecycled left it.
                item.assetUrl?.let { assetUrl ->
                    val imageUrl =
                        ImagePreset.icon.getUrl(root.context, assetUrl)
                    if (imageUrl != null) {
                        Picasso.get().load(imageUrl).into(icon)
                    }
                }

                // Captures this position's item, so the callback gets the item shown at bind time.
                root.setOnClickListener { offerMenuItemClicked(item) }
                viewItem = item
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        val binding = holder.binding
        (binding as? ItemOfferMenuBinding)?.let {
            it.root.setOnClickListener(null)
            // Cancelling before clearing stops a late load for the previous item from landing in
            // the reused row.
            Picasso.get().cancelRequest(it.icon)
            it.icon.setImageDrawable(null)
        }
        binding.unbind()
        binding.executePendingBindings()
        super.onViewRecycled(holder)
    }

}
