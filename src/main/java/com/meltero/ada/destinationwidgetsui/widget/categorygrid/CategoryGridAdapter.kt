/*
 * Shows category items in a RecyclerView, one ItemStoryCategoryBinding row per item, and reports
 * the tapped item's id through an optional callback. setItems replaces the list and callback
 * together, binding reads both, and recycling detaches the row's click listener and data binding.
 */
package com.meltero.ada.destinationwidgetsui.widget.categorygrid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ItemStoryCategoryBinding

class CategoryGridAdapter : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Callers can read the list, but only setItems can replace it.
     */
    var categories: List<ContentViewItem.CategoryGrid.Item> = emptyList()
        private set
    private var onCategoryItemClickListener: ((itemId: String) -> Unit)? = null

    fun setItems(
        categories: List<ContentViewItem.CategoryGrid.Item>,
        onCategoryItemClickListener: ((itemId: String) -> Unit)? = null
    ) {
        this.categories = categories
        this.notifyDataSetChanged()
        this.onCategoryItemClickListener = onCategoryItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemStoryCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (this is ItemStoryCategoryBinding) {
                val item = categories[position]
                this.category = item
                this.imageUrl = item.asset?.url
                this.root.setOnClickListener {
                    // The callback field is read at tap time, not at bind time, so a callback
                    // passed to a later setItems applies even to rows that were already bound. A
                    // null callback makes taps do nothing.
                    onCategoryItemClickListener?.invoke(item.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Removes the click listener and binding data so a reused row holds no reference to its
     * previous item.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        (holder.binding as? ItemStoryCategoryBinding)?.let {
            it.root.setOnClickListener(null)
        }
        holder.binding.unbind()
        holder.binding.executePendingBindings()
        super.onViewRecycled(holder)
    }
}
