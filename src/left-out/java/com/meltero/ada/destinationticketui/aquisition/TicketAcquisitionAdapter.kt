/*
 * Feeds a RecyclerView with three kinds of ticket-medium rows, choosing each row's layout from the
 * item's class and binding it through data binding. The layout resource id returned by
 * getItemViewType doubles as the view type, so onCreateViewHolder inflates it directly and
 * onBindViewHolder picks its branch from the generated binding class. Taps are forwarded to the
 * Callback. Select rows also store the tapped medium id in selectedId, which every later bind
 * reads to mark at most one row.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ItemTicketAcquisitionAddAnotherBinding
import com.meltero.ada.destinationticketui.databinding.ItemTicketAcquisitionAddBinding
import com.meltero.ada.destinationticketui.databinding.ItemTicketAcquisitionSelectBinding

internal class TicketAcquisitionAdapter(val callback: Callback) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Id of the ticket medium shown as selected, or null when no row is marked; a tap on a valid
     * select row sets it, and because it is public it can also be preset before binding.
     */
    var selectedId: String? = null

    interface Callback {
        fun onClickInfoTicketMediumId(staticContentPageId: String)
        fun onClickTicketMediumId(ticketMediumId: String)
        fun onClickAddMediaType(mediaType: MediaType.Value)
        fun onClickAddAnother()
    }

    /**
     * Assigning a new list does not refresh the view, so the caller has to call a notify method
     * afterwards, because getItemCount and binding read this list directly.
     */
    var items: List<TicketAcquisitionViewModel.Item> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a layout resource id rather than a small index, so onCreateViewHolder can pass
     * viewType straight to the inflater; with no else branch the when has to cover every Item
     * subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TicketAcquisitionViewModel.Item.SelectTicketMedium -> R.layout.item_ticket_acquisition_select
            is TicketAcquisitionViewModel.Item.AddTicketMedium -> R.layout.item_ticket_acquisition_add
            is TicketAcquisitionViewModel.Item.AddAnother -> R.layout.item_ticket_acquisition_add_another
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                viewType,
                parent,
                false
            )
        return BindingViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { viewBinding ->
            when (viewBinding) {
                is ItemTicketAcquisitionSelectBinding -> {
                    // The cast holds because this position's view type chose this binding class;
                    // if items changes without a notify, the position may point at another type
                    // and the cast throws.
                    val item = items[position] as TicketAcquisitionViewModel.Item.SelectTicketMedium
                    viewBinding.item = item
                    viewBinding.imageViewSelection.isSelected =
                        selectedId == item.ticketMedium.id
                    // Invalid media stay visible but are dimmed to 70% opacity, and in the else
                    // branch below they lose both listeners.
                    holder.itemView.alpha = if (item.isValid) 1f else 0.7f
                    if (item.isValid) {
                        viewBinding.imageButtonAbout.setOnClickListener {
                            item.staticContentPageId?.let { contentId ->
                                callback.onClickInfoTicketMediumId(contentId)
                            }
                        }
                        holder.itemView.setOnClickListener {
                            selectedId = item.ticketMedium.id
                            // Rebinds every row, so the previously selected row loses its mark and
                            // only the tapped row, whose id now equals selectedId, shows it.
                            notifyDataSetChanged()
                            callback.onClickTicketMediumId(item.ticketMedium.id)
                        }
                    } else {
                        // Clearing is needed because holders are recycled, and a view that last
                        // showed a valid row would otherwise keep that row's listeners.
                        viewBinding.imageButtonAbout.setOnClickListener(null)
                        holder.itemView.setOnClickListener(null)
                    }
                }

                is ItemTicketAcquisitionAddBinding -> {
                    val item = items[position] as TicketAcquisitionViewModel.Item.AddTicketMedium
                    viewBinding.item = item
                    viewBinding.imageButtonAbout.setOnClickListener {
                        // Without a content page id the info button does nothing when tapped.
                        item.staticContentPageId?.let { contentId ->
                            callback.onClickInfoTicketMediumId(contentId)
                        }
                    }
                    holder.itemView.setOnClickListener {
                        callback.onClickAddMediaType(item.mediaTypeValue)
                    }
                }

                is ItemTicketAcquisitionAddAnotherBinding -> {
                    holder.itemView.setOnClickListener {
                        callback.onClickAddAnother()
                    }
                }
            }
        }
    }
}
