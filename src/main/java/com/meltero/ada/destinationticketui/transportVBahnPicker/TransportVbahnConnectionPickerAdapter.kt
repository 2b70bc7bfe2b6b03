/*
 * Shows VBahn connections in a RecyclerView through data binding, keyed by connection id for
 * stable ids and diffing. updateItems drops repeated ids, diffs against the current list and
 * dispatches the changes. Binding greys out sold-out rows and gives every other row a click that
 * reports its connection id. Recycling clears the bound item and the listener.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationbaseui.util.DefaultDiffUtilCallback
import com.meltero.ada.destinationfoundationkit.util.TimeUtil
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ItemTransportVbahnConnectionBinding
import com.meltero.ada.destinationticketui.transportConnectionPicker.ConnectionViewModel
import com.meltero.ada.destinationresources.R as ResourcesR

class TransportVbahnConnectionPickerAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<BindingViewHolder>() {

    private var items: List<ConnectionViewModel> = emptyList()

    init {
        // Item ids come from getItemId below, which hashes the connection id, and the
        // deduplication in updateItems keeps one row per connection id.
        setHasStableIds(true)
    }

    fun updateItems(newItems: List<ConnectionViewModel>) {
        // Keep only the first item for each connection id
        val set = HashSet<String>()
        val list = mutableListOf<ConnectionViewModel>()
        newItems.forEach {
            // HashSet.add returns false for an id already seen, so ids [a, b, a] become [a, b].
            if (set.add(it.connectionId)) {
                list.add(it)
            }
        }

        // The diff compares the old items with the deduplicated list. items is replaced before
        // dispatching so that rebinds triggered by the notifications read the new list.
        val diffCalculator = DiffUtil.calculateDiff(ConnectionViewModelDiffUtil(oldList = items, newList = list))
        items = list
        diffCalculator.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int =
        items.size

    /**
     * The layout id serves as the view type, and onCreateViewHolder inflates whatever layout id it
     * receives.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.item_transport_vbahn_connection

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun getItemId(position: Int): Long =
        items[position].connectionId.hashCode().toLong()

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            // A binding of another type is left unbound.
            val binding = it as? ItemTransportVbahnConnectionBinding ?: return@bind
            val item = items[position]
            binding.viewModel = item

            // A null duration hides the duration text; otherwise the millis are formatted as hours
            // and minutes into the stay string.
            item.duration?.let { time ->
                binding.itemVbahnConnectionTextViewDuration.context.apply {
                    binding.itemVbahnConnectionTextViewDuration.text =
                        getString(
                            ResourcesR.string.___stay,
                            TimeUtil.millisToHoursAndMinutes(
                                time
                            ).text(resources)
                        )
                    binding.itemVbahnConnectionTextViewDuration.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                binding.itemVbahnConnectionTextViewDuration.visibility = View.GONE
            }

            // Both branches set every attribute because holders are reused, so a row bound as sold
            // out must be fully reset when it later shows an available connection.
            when (item.availability) {
                ConnectionViewModel.Availability.SOLD_OUT -> {
                    binding.itemVbahnConnectionTextViewDuration.alpha = 0.5f
                    binding.itemVbahnConnectionTextViewTimes.alpha = 0.5f
                    binding.itemVbahnConnectionRadioButton.visibility = View.INVISIBLE
                    binding.itemVbahnConnectionRadioButton.isEnabled = false
                    binding.itemVbahnConnectionAvailability.visibility = View.VISIBLE
                    // Sold-out rows can't be selected: there is no click listener, and the radio
                    // button is hidden and disabled.
                    binding.root.setOnClickListener(null)
                }

                else -> {
                    binding.itemVbahnConnectionTextViewDuration.alpha = 1.0f
                    binding.itemVbahnConnectionTextViewTimes.alpha = 1.0f
                    binding.itemVbahnConnectionRadioButton.visibility = View.VISIBLE
                    binding.itemVbahnConnectionRadioButton.isEnabled = true
                    binding.itemVbahnConnectionAvailability.visibility = View.GONE
                    binding.root.setOnClickListener { onClick(item.connectionId) }
                }
            }
        }
    }

    /**
     * Clears the item and the listener so a recycled holder keeps no reference to the old item or
     * to onClick, then unbinds and flushes pending bindings immediately.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        (holder.binding as? ItemTransportVbahnConnectionBinding)?.also {
            it.viewModel = null
            it.root.setOnClickListener(null)
        }
        holder.binding.unbind()
        holder.binding.executePendingBindings()

        super.onViewRecycled(holder)
    }

    inner class ConnectionViewModelDiffUtil(
        override val oldList: List<ConnectionViewModel>,
        override val newList: List<ConnectionViewModel>
    ) : DefaultDiffUtilCallback<ConnectionViewModel>() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].connectionId == newList[newItemPosition].connectionId

        /**
         * Relies on the equals of ConnectionViewModel, so a row whose id matches but whose content
         * differs is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
