/*
 * Shows tour detail items in a RecyclerView inflated into this LinearLayout. setup hides the whole
 * view when the list is empty, then installs a LinearLayoutManager and an anonymous adapter over
 * the given list. Each row binds one item to its data-binding layout and forwards a tap, with that
 * item, to onClick.
 */
package com.meltero.ada.destinationwidgetsui.widget.tour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemTourDetailsBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewTourDetailsBinding

/**
 * The list of a tour's detail sections: one row per section showing its text; a tapped row is
 * handed to the click handler. Without sections the view is hidden.
 */
class TourDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTourDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the layout manager and the adapter, so a new list or handler is shown by
     * calling setup again. The adapter reads the passed list directly, and nothing notifies the
     * RecyclerView when that list changes in place.
     */
    fun setup(items: List<TourDetailViewItem>, onClick: (TourDetailViewItem) -> Unit) {
        isVisible = items.isNotEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<BindingViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BindingViewHolder(ItemTourDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind {
                (this as ItemTourDetailsBinding).item = items[position]
                // The listener reads items[position] using the position captured when the row was
                // bound.
                root.setOnClickListener { onClick(items[position]) }
            }
        }
    }
}
