/*
 * Adapts ContentfulConfigUiModel rows to the shared list framework. isActualType picks which items
 * this wrapper handles, createHolder inflates the row layout, and the ViewHolder paints the title,
 * id and radio state and routes clicks back through the model's select().
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ListItemContentfulConfigSelectableBinding

internal class ContentfulConfigHolderWrapper :
    ListItemHolderWrapper<ContentfulConfigUiModel, ListItemContentfulConfigSelectableBinding> {
    override val type = 0

    override fun isActualType(item: Any) = item is ContentfulConfigUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ContentfulConfigUiModel, ListItemContentfulConfigSelectableBinding> {
        // The parent is used only for layout params, and the row is not attached to it here.
        val binding = ListItemContentfulConfigSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ListItemContentfulConfigSelectableBinding) :
        ListItemViewHolder<ContentfulConfigUiModel, ListItemContentfulConfigSelectableBinding>(
            binding
        ) {
        override fun bind(item: ContentfulConfigUiModel) {
            viewBinding.tvTitle.text = item.title
            viewBinding.tvId.text = item.id
            viewBinding.rbSelected.isChecked = item.isSelected
            // The listener is replaced on each bind, so a recycled row always calls select() on
            // the item currently bound to it.
            viewBinding.root.setOnClickListener { item.select() }
        }
    }
}
