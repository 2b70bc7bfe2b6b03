/*
 * Shows a list of transport connections in a RecyclerView and reports which one the user taps.
 * updateItems diffs the current list against the new one, swaps the list and dispatches the
 * changes. Each dispatched change drives onCreateViewHolder and onBindViewHolder. Binding fills
 * one row with its duration, sold-out styling, click handling and availability state.
 */
package com.meltero.ada.destinationticketui.transportConnectionPicker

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
import com.meltero.ada.destinationticketui.databinding.ItemTransportConnectionBinding

internal class TransportConnectionPickerAdapter(private val onClick: (connectionId: String) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder>() {

    private var items: List<ConnectionViewModel> = emptyList()

    /**
     * The diff is computed while items still holds the old list, because the callback reads both
     * lists by position.
     */
    fun updateItems(newItems: List<ConnectionViewModel>) {
        DiffUtil.calculateDiff(ConnectionViewModelDiffUtil(items, newItems))
            .also {
                // Assigned before dispatchUpdatesTo, so the binds and the getItemCount calls it
                // triggers already see the new list.
                items = newItems
                it.dispatchUpdatesTo(this)
            }
    }

    override fun getItemCount(): Int = items.size

    /**
     * There is a single row type, and its value is the layout id that onCreateViewHolder inflates
     * directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_transport_connection

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { binding ->
            if (binding is ItemTransportConnectionBinding) {
                val model = items[position]
                binding.viewModel = model
                // A null duration hides the duration text instead of leaving the text from a
                // recycled row.
                model.duration?.let {
                    binding.itemConnectionTextViewDuration.text = binding.itemConnectionTextViewDuration.context.getString(
                        com.meltero.ada.destinationresources.R.string.___stay,
                        TimeUtil
                            .millisToHoursAndMinutes(it)
                            .text(binding.itemConnectionTextViewDuration.context.resources)
                    )
                    binding.itemConnectionTextViewDuration.visibility = View.VISIBLE
                } ?: run {
                    binding.itemConnectionTextViewDuration.visibility = View.GONE
                }

                // Both branches set alpha, enabled state and listener, because holders are reused.
                // Without that, a sold-out row's dimming or a missing listener would carry over to
                // an available one.
                if (model.availability == ConnectionViewModel.Availability.SOLD_OUT) {
                    binding.itemConnectionTextViewDuration.alpha = 0.5f
                    binding.itemConnectionTextViewTimes.alpha = 0.5f
                    binding.itemConnectionRadioButton.isEnabled = false
                    binding.root.setOnClickListener(null)
                } else {
                    binding.itemConnectionTextViewDuration.alpha = 1f
                    binding.itemConnectionTextViewTimes.alpha = 1f
                    binding.itemConnectionRadioButton.isEnabled = true
                    binding.root.setOnClickListener {
                        onClick(model.connectionId)
                    }
                }

                binding.itemConnectionAvailability.updateAvailability(model.availability, model.availabilityLoading)
            }
        }
    }

    inner class ConnectionViewModelDiffUtil(
        override val oldList: List<ConnectionViewModel>,
        override val newList: List<ConnectionViewModel>
    ) : DefaultDiffUtilCallback<ConnectionViewModel>() {
        /**
         * Rows match by connectionId, so an item whose other fields change is rebound in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].connectionId == newList[newItemPosition].connectionId
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
