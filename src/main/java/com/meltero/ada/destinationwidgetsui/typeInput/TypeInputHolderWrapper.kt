/*
 * Adapts TypeInputItem to the list framework: the wrapper accepts any TypeInputItem, and inflates
 * a row binding without attaching it to the parent. Its holder fills the icon, title and
 * description, and routes row taps to the item's own click callback.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ListItemTypeInputBinding

internal class TypeInputHolderWrapper : ListItemHolderWrapper<TypeInputItem, ListItemTypeInputBinding> {
    override val type = 0

    override fun isActualType(item: Any) = item is TypeInputItem

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<TypeInputItem, ListItemTypeInputBinding> {
        return ViewHolder(
            ListItemTypeInputBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    private class ViewHolder(binding: ListItemTypeInputBinding) :
        ListItemViewHolder<TypeInputItem, ListItemTypeInputBinding>(binding) {

        override fun bind(item: TypeInputItem) {
            viewBinding.apply {
                ivIcon.setImageResource(item.iconId)
                // Title and description are resolved to strings through the view's resources each
                // time the row is bound.
                tvTitle.text = item.title.text(tvTitle.resources)
                tvDesciprion.text = item.description.text(tvDesciprion.resources)

                // The handler is read on each tap, so a click set after binding is still used, and
                // a null click makes the tap do nothing.
                root.setOnClickListener {
                    item.click?.invoke(item)
                }
            }
        }
    }
}
