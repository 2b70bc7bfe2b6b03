/*
 * Plugs single-choice options into the list framework. isActualType claims
 * SingleChoiceOptionUiModel items, createHolder inflates a row, and bind copies the title,
 * optional description and selection state into that row. Tapping the row calls the option's
 * select, which forwards to the onSelect callback the option carries, if any.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ListItemSingleChoiceBinding

class SingleChoiceOptionHolderWrapper :
    ListItemHolderWrapper<SingleChoiceOptionUiModel, ListItemSingleChoiceBinding> {
    override fun isActualType(item: Any): Boolean = item is SingleChoiceOptionUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SingleChoiceOptionUiModel, ListItemSingleChoiceBinding> {
        val binding = ListItemSingleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override val type: Int get() = 0

    private class ViewHolder(binding: ListItemSingleChoiceBinding) :
        ListItemViewHolder<SingleChoiceOptionUiModel, ListItemSingleChoiceBinding>(binding) {
        override fun bind(item: SingleChoiceOptionUiModel) {
            viewBinding.apply {
                tvTitle.text = item.title
                // Both branches set visibility, so a row rebound from an item with a description
                // to one without hides the old text.
                item.description?.let {
                    tvDescription.text = it
                    tvDescription.visibility = View.VISIBLE
                } ?: run {
                    tvDescription.visibility = View.GONE
                }
                rbSelected.isChecked = item.isSelected
                rbSelected.visibility = if (item.showRadioButtons) View.VISIBLE else View.GONE
                // The listener captures the item bound at this moment; if that item has no
                // onSelect set, a tap does nothing.
                root.setOnClickListener { item.select() }
            }
        }
    }
}
