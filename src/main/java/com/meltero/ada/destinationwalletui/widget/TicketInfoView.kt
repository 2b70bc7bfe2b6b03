/*
 * Displays a list of ticket info rows in a vertical RecyclerView inflated from its own layout,
 * binding each row through data binding and wiring an optional button click.
 */
package com.meltero.ada.destinationwalletui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwalletui.R
import com.meltero.ada.destinationwalletui.databinding.ItemTicketInfoBinding
import com.meltero.ada.destinationwalletui.screens.wallet.info.TicketInfoViewItem

class TicketInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lazy because the RecyclerView exists only after init inflates the layout, and property
     * initializers run before that block.
     */
    private val recycler by lazy { findViewById<RecyclerView>(R.id.recycler_view).apply {
        // add item decoration
        addItemDecoration(BetweenItemDecorator(context, 56))
        // setup layout manager
        layoutManager = LinearLayoutManager(context)
    }}
    private val adapter by lazy { Adapter() }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_ticket_info, this, true)
    }

    fun setItems(items: List<TicketInfoViewItem>?) {
        // The adapter is attached on first use rather than at construction.
        recycler.adapter = adapter
        // Null is treated as an empty list, which clears the rows.
        adapter.items = items ?: listOf()
    }

    /// Nested Types
    private class Adapter: RecyclerView.Adapter<BindingViewHolder>() {

        var items: List<TicketInfoViewItem> = listOf()
            set(value) {
                field = value
                // Every replacement rebinds all rows; no diffing is done.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Each row gets its own binding, not attached to the parent; the holder keeps it for
            // later binds.
            ItemTicketInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { binding ->
                        return BindingViewHolder(binding)
                    }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.bind {
                (this as? ItemTicketInfoBinding)?.let {
                    it.viewItem = items[position]
                    // The listener is set or explicitly cleared so a recycled row never keeps the
                    // previous item's click action.
                    items[position].button?.onClick?.let { onClick ->
                        it.button.setOnClickListener { view -> onClick.invoke(view.context) }
                    } ?: it.button.setOnClickListener(null)
                }
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            holder.binding.apply {
                // Unbinding and flushing pending bindings detach the row's binding from its old
                // item before reuse.
                unbind()
                executePendingBindings()
            }
            super.onViewRecycled(holder)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

}
