/*
 * Registers a list row type for completed linear actions. isActualType matches
 * LinearActionCompleteUiModel, createHolder inflates the completed action layout and passes the
 * click callback to the holder, and bind shows the title and makes the whole row clickable.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemCompletedActionBinding
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel
import com.meltero.ada.destinationgamification.v2.level.LinearActionCompleteUiModel

internal class LinearActionCompleteHolderWrapper(
    override val type: Int,
    private val onClick: (ActionUiModel) -> Unit
) : ListItemHolderWrapper<LinearActionCompleteUiModel, ListItemCompletedActionBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is LinearActionCompleteUiModel
    }


    override fun createHolder(parent: ViewGroup): ListItemViewHolder<LinearActionCompleteUiModel, ListItemCompletedActionBinding> {
        return ViewHolder(
            ListItemCompletedActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }

    internal class ViewHolder(
        binding: ListItemCompletedActionBinding,
        private val onClick: (ActionUiModel) -> Unit
    ) : ListItemViewHolder<LinearActionCompleteUiModel, ListItemCompletedActionBinding>(binding) {

        override fun bind(item: LinearActionCompleteUiModel) {
            viewBinding.tvTitle.text = item.title
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than one it showed earlier.
            viewBinding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
