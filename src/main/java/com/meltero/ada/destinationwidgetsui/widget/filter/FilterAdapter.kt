/*
 * Turns the filter view-model state into a flat list of items and shows it in a RecyclerView.
 * update builds four kinds of entry for each section: a top spacer, then a header with that
 * section's selected ids, then the option rows if the section is expanded, then a bottom spacer.
 * It diffs this list against the previous one and dispatches only the changes. getItemViewType
 * returns a layout resource id, and onCreateViewHolder inflates that id directly. Clicks are only
 * forwarded to the callback, so the list changes only when update is called again.
 */
package com.meltero.ada.destinationwidgetsui.widget.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemFilterHeaderBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemMultiSelectionFilterRowBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemSingleSelectionFilterRowBinding

internal class FilterAdapter(
    private val callback: FilterAdapterCallback,
    private val isMultiSelection: Boolean = true,
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Holds the list from the last update. It starts empty, so the first update dispatches every
     * item as an insert.
     */
    private var items: List<FilterItem> = emptyList()

    fun update(state: FilterViewModel.State) {
        val newItems = mutableListOf<FilterItem>()
        state.sections.forEach { filterSection ->
            newItems.add(FilterItem.SectionTop)
            // These are all option ids of the section, not only the selected ones.
            val selectedIds = filterSection.options.map { it.id }
            // Keeps the selected ids that belong to this section. For example, selectedOptions {a,
            // x} and options a, b give {a}, so the header counts 1.
            val selected = state.selectedOptions.intersect(selectedIds.toSet())
            newItems.add(FilterItem.Header(filterSection, selected))
            // A collapsed section adds 3 items (top, header, bottom). An expanded section with n
            // options adds n + 3.
            if (state.expandedSections.contains(filterSection.id)) {
                filterSection.options.forEach { filterOption ->
                    newItems.add(
                        FilterItem.Row(
                            option = filterOption,
                            isSelected = state.selectedOptions.contains(filterOption.id)
                        )
                    )
                }
            }
            newItems.add(FilterItem.SectionBottom)
        }
        // The diff is computed against the old items, so it must run before items is replaced.
        val diff = DiffUtil.calculateDiff(
            FilterItemDiffCallback(
                oldList = items,
                newList = newItems
            )
        )
        // items is assigned before dispatching because the notifications can make the RecyclerView
        // read the count and bind positions from the new list.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type, so equal layouts share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            FilterItem.SectionTop -> R.layout.item_filter_section_top
            FilterItem.SectionBottom -> R.layout.item_filter_section_bottom
            is FilterItem.Header -> R.layout.item_filter_header
            is FilterItem.Row -> {
                // This one adapter-wide flag picks the row layout for every row in every section.
                if (isMultiSelection) {
                    R.layout.item_multi_selection_filter_row
                } else {
                    R.layout.item_single_selection_filter_row
                }
            }
        }
    }

    /**
     * viewType is the layout id from getItemViewType. attachToRoot is false because the
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, because later diffs can move a row
            // without rebinding it. NO_POSITION means the item was removed or an update is
            // pending.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            when (items[holder.bindingAdapterPosition]) {
                is FilterItem.Header -> callback.onClickHeader(items[holder.bindingAdapterPosition] as FilterItem.Header)
                is FilterItem.Row -> callback.onClickRow(items[holder.bindingAdapterPosition] as FilterItem.Row)
                else -> Unit
            }
        }
        // Spacer bindings match no branch and get no item.
        holder.bind {
            when (this) {
                is ItemFilterHeaderBinding -> {
                    val item = items[position] as FilterItem.Header
                    // The image is set only when the section has a drawable.
                    item.section.imageId?.let {
                        imageView.setImageResource(it)
                    }
                    this.item = item
                }

                is ItemMultiSelectionFilterRowBinding -> this.item = items[position] as FilterItem.Row
                is ItemSingleSelectionFilterRowBinding -> this.item = items[position] as FilterItem.Row
            }
        }
    }

}
