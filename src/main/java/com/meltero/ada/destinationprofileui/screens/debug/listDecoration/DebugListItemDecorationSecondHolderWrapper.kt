/*
 * Adapts DebugListItemUiModelSecond items to list rows. isActualType claims the model,
 * createHolder inflates the row binding, and the nested ViewHolder writes the model's text into
 * tvTitle on bind.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ListItemDebugDecorationSecondBinding

class DebugListItemDecorationSecondHolderWrapper :
    ListItemHolderWrapper<DebugListItemUiModelSecond, ListItemDebugDecorationSecondBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is DebugListItemUiModelSecond
    }

    override fun createHolder(
        parent: ViewGroup
    ): ListItemViewHolder<DebugListItemUiModelSecond, ListItemDebugDecorationSecondBinding> {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        val binding = ListItemDebugDecorationSecondBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns 2 here and 1 in the first wrapper, so the two wrappers report different values.
     */
    override val type: Int get() {
        return 2
    }

    /**
     * The fragment's predicates match this class only for item padding, and no background or
     * foreground decoration targets it.
     */
    class ViewHolder(binding: ListItemDebugDecorationSecondBinding) :
        ListItemViewHolder<DebugListItemUiModelSecond, ListItemDebugDecorationSecondBinding>(binding) {

        override fun bind(item: DebugListItemUiModelSecond) {
            viewBinding.tvTitle.text = item.text
        }
    }
}
