/*
 * Adapts DebugListItemUiModelFirst items to list rows. isActualType claims the model, createHolder
 * inflates the row binding, and the nested ViewHolder writes the model's text into tvTitle on
 * bind.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ListItemDebugDecorationFirstBinding

class DebugListItemDecorationFirstHolderWrapper :
    ListItemHolderWrapper<DebugListItemUiModelFirst, ListItemDebugDecorationFirstBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is DebugListItemUiModelFirst
    }

    override fun createHolder(
        parent: ViewGroup
    ): ListItemViewHolder<DebugListItemUiModelFirst, ListItemDebugDecorationFirstBinding> {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        val binding = ListItemDebugDecorationFirstBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns 1 here and 2 in the second wrapper, so the two wrappers report different values.
     */
    override val type: Int get() {
        return 1
    }

    /**
     * The fragment's predicates match this exact class, so first-model rows get the item padding,
     * the background and the markers.
     */
    class ViewHolder(binding: ListItemDebugDecorationFirstBinding) :
        ListItemViewHolder<DebugListItemUiModelFirst, ListItemDebugDecorationFirstBinding>(binding) {

        override fun bind(item: DebugListItemUiModelFirst) {
            viewBinding.tvTitle.text = item.text
        }
    }
}
