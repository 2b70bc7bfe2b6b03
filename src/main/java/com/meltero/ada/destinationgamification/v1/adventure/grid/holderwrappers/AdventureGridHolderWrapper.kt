/*
 * Binds an AdventureUiModel into a grid cell. The wrapper reports its holder type, accepts any
 * AdventureUiModel and inflates the grid layout into a private ViewHolder. That holder's bind
 * fills in the title, description, image and status, and makes the cell open the adventure detail
 * screen through the enclosing navigation controller.
 */
package com.meltero.ada.destinationgamification.v1.adventure.grid.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.databinding.ListItemAdventureGridBinding
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.adventure.applyStatusToView
import com.meltero.ada.destinationgamification.v1.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationresources.R

class AdventureGridHolderWrapper : ListItemHolderWrapper<AdventureUiModel, ListItemAdventureGridBinding> {

    override val type: Int = ADVENTURE_HOLDER_GRID_TYPE

    override fun isActualType(item: Any): Boolean = item is AdventureUiModel

    /**
     * Inflating with the parent but with attachToRoot false gives the root layout params from the
     * parent and leaves attaching the view to the list.
     */
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AdventureUiModel, ListItemAdventureGridBinding> =
            ViewHolder(ListItemAdventureGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private class ViewHolder(
        viewBinding: ListItemAdventureGridBinding
    ) : ListItemViewHolder<AdventureUiModel, ListItemAdventureGridBinding>(viewBinding) {

        override fun bind(item: AdventureUiModel) {
            with (viewBinding) {
                tvTitle.text = item.title
                tvInfo.text = item.getDescription(tvInfo.resources, false)
                ivImage.setImageUrl(item.imageUrl, R.drawable.image_placeholder, ImagePreset.content)
                item.applyStatusToView(cvStatus, tvStatus)

                // The listener is replaced on every bind, so a recycled cell always navigates with
                // the id of the item it shows now; findNavController needs the cell to sit inside
                // a navigation host.
                root.setOnClickListener {
                    val directions = MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(item.id)
                    it.findNavController().navigate(directions)
                }
            }
        }
    }

}
