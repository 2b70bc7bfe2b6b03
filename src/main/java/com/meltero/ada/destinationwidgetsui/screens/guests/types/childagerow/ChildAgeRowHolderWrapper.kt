/*
 * Builds and binds the list row that shows one child's age. The wrapper reports its view type and
 * claims any `ChildAgeRowUiModel` item. It inflates the row layout and hands the binding to
 * `ChildAgeRowViewHolder`. On each bind, the holder sets the age label and wires the tap back to
 * the model's `onSelect`.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemChildAgeRowBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.types.CHILD_AGE_ROW_HOLDER_TYPE

internal class ChildAgeRowHolderWrapper : ListItemHolderWrapper<ChildAgeRowUiModel, ItemChildAgeRowBinding> {

    override val type = CHILD_AGE_ROW_HOLDER_TYPE

    override fun isActualType(item: Any): Boolean {
        return item is ChildAgeRowUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ChildAgeRowUiModel, ItemChildAgeRowBinding> {
        // Inflates with the parent's layout params but passes false so the view is not attached
        // here; attaching is left to the caller.
        val binding = ItemChildAgeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildAgeRowViewHolder(binding)
    }

    class ChildAgeRowViewHolder(binding: ItemChildAgeRowBinding) :
        ListItemViewHolder<ChildAgeRowUiModel, ItemChildAgeRowBinding>(binding) {
        override fun bind(item: ChildAgeRowUiModel) = with(viewBinding) {
            val resources = root.resources
            tvAgeDescription.text = resources.getString(
                when (item.childAge) {
                    1 -> R.string.___year_old
                    else -> R.string.___years_old
                },
                item.childAge.toString()
            )
            // The listener is set again on every bind, so a reused view calls the current item's
            // callback with that item's index and age, never a stale row's.
            root.setOnClickListener { item.onSelect.invoke(root, item.childIndex, item.childAge) }
        }
    }
}
