/*
 * Renders PersonData items in the shared list framework. isActualType claims any PersonData,
 * createHolder inflates the row layout without attaching it to the parent, and the view holder
 * fills the icon and label on each bind.
 */
package com.meltero.ada.destinationtravellers.personification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationtravellers.databinding.ListItemPersonDataBinding

internal class PersonDataHolderWrapper : ListItemHolderWrapper<PersonData, ListItemPersonDataBinding> {

    override fun isActualType(item: Any): Boolean = item is PersonData
    override val type = PERSON_DATA_TYPE

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PersonData, ListItemPersonDataBinding> =
        ViewHolder(ListItemPersonDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    internal class ViewHolder(
        binding: ListItemPersonDataBinding
    ) : ListItemViewHolder<PersonData, ListItemPersonDataBinding>(binding) {

        override fun bind(item: PersonData) {
            // A null icon clears the image, so a recycled holder does not keep the previous row's
            // icon.
            item.iconRes?.let {
                viewBinding.ivIcon.setImageResource(it)
            } ?: viewBinding.ivIcon.setImageDrawable(null)
            // A null value sets the label to null, which leaves it empty; otherwise the text is
            // resolved with the label's own resources.
            viewBinding.tvLabel.text = item.value?.text(viewBinding.tvLabel.resources)
        }
    }
}
