/*
 * Renders PersonEdit items as a single button row. The wrapper keeps the callback given at
 * construction and passes it to every holder it creates. Because of this, a press on any edit
 * button reaches that same callback, which receives no item data.
 */
package com.meltero.ada.destinationtravellers.personification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationtravellers.databinding.ListItemPersonDataEditBinding

internal class PersonEditButtonHolderWrapper(
    private val itemClickCallback: () -> Unit
) : ListItemHolderWrapper<PersonEdit, ListItemPersonDataEditBinding> {

    override fun isActualType(item: Any): Boolean = item is PersonEdit
    override val type = PERSON_DATA_EDIT_TYPE

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PersonEdit, ListItemPersonDataEditBinding> =
        ViewHolder(
            ListItemPersonDataEditBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickCallback
        )

    internal class ViewHolder(
        binding: ListItemPersonDataEditBinding,
        private val itemClickCallback: () -> Unit
    ) : ListItemViewHolder<PersonEdit, ListItemPersonDataEditBinding>(binding) {

        override fun bind(item: PersonEdit) {
            // The button text is resolved on each bind with the resources of the row's root view.
            viewBinding.btnEdit.text = item.text.text(viewBinding.root.resources)
            // Each bind installs a new listener that replaces the previous one, so a recycled
            // holder keeps one listener that calls the shared callback.
            viewBinding.btnEdit.setOnClickListener {
                itemClickCallback.invoke()
            }
        }
    }
}
