/*
 * Binds the list footer. resortSelection chooses between two strings from the destination
 * resources module, the item is set as the layout's model, and executePendingBindings applies it
 * at once so a recycled row shows the new values.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.databinding.ViewholderResortListFooterBinding

import com.meltero.ada.destinationresources.R

class ResortListFooterViewHolder(
    val binding: ViewholderResortListFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun configure(model: ResortsItem.FooterItem) {
        binding.textView.text = if (model.resortSelection) {
            binding.root.context.getString(R.string.Can_t_find_your_resort_)
        } else {
            binding.root.context.getString(R.string.Please_note_that_the_belbero_services_are_a_service_of)
        }
        binding.model = model
        binding.executePendingBindings()
    }

}
