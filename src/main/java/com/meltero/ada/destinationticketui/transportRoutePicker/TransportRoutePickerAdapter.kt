/*
 * Renders a list of RouteItem rows through RecyclerView's ListAdapter, using one data-binding
 * layout for every row. Setting items submits the list; RouteItemDiffUtil compares old and new
 * lists before the rows update. The view type is the layout resource id, so onCreateViewHolder
 * inflates it directly, and onBindViewHolder fills the binding and forwards Choose taps to the
 * onClick callback.
 */
package com.meltero.ada.destinationticketui.transportRoutePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.transport.RouteItem
import com.meltero.ada.destinationticketui.databinding.ItemTransportRouteBinding
import java.util.Locale

class TransportRoutePickerAdapter(private val onClick: (item: RouteItem) -> Unit) :
    ListAdapter<RouteItem, BindingViewHolder>(RouteItemDiffUtil) {

    /**
     * Handed to ListAdapter; getItemCount and onBindViewHolder read the list it holds, which
     * changes only as its diff's notifications are dispatched.
     */
    var items: List<RouteItem> = listOf()
        set(value) {
            field = value
            submitList(value)
        }

    override fun getItemCount(): Int = currentList.size

    /**
     * Returning the layout id lets onCreateViewHolder pass viewType straight to
     * DataBindingUtil.inflate.
     */
    override fun getItemViewType(position: Int) =
        com.meltero.ada.destinationticketui.R.layout.item_transport_route

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // Bindings of any other type are left untouched.
            if (it is ItemTransportRouteBinding) {
                val item = getItem(position)
                it.setViewModel(item)
                it.itemTransportRouteChooseButton.text =
                    it.root.context.getString(R.string.Choose).uppercase(Locale.ROOT)
                // For vias ["A", "B"], the names are joined with the localized or word between
                // them, and the result becomes the argument of the Via___ format. An empty list
                // gives null, which clears text left by a recycled row.
                it.itemTransportRouteVia.text = item.vias.takeIf { v -> v.isNotEmpty() }
                    ?.joinToString(" ${it.itemTransportRouteVia.context.getString(R.string.or)} ")
                    ?.let { viaString ->
                        it.itemTransportRouteVia.context.getString(R.string.Via___, viaString)
                    }
                // The listener is replaced on every bind, so a recycled holder reports the item it
                // was last bound to.
                it.itemTransportRouteChooseButton.setOnClickListener {
                    onClick(item)
                }
            }
        }
    }
}
