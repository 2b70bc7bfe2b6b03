/*
 * Renders plain String items as label rows. isActualType claims any String, and bind copies the
 * string into the label unchanged.
 */
package com.meltero.ada.destinationtravellers.personification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationtravellers.databinding.ListItemLabelBinding

internal class PersonLabelHolderWrapper : ListItemHolderWrapper<String, ListItemLabelBinding> {

    override fun isActualType(item: Any): Boolean = item is String
    override val type = PERSON_DATA_TYPE

    /**
     * The row is inflated with attachToParent set to false, leaving attachment to the list.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<String, ListItemLabelBinding> =
        ViewHolder(ListItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    internal class ViewHolder(
        binding: ListItemLabelBinding
    ) : ListItemViewHolder<String, ListItemLabelBinding>(binding) {

        override fun bind(item: String) {
            viewBinding.tvLabel.text = item
        }
    }
}
