/*
 * Turns AdventureUiModel items into grid cells for the list framework. The framework picks this
 * wrapper through isActualType, gets a cell from createHolder and fills it through the holder's
 * bind. Binding sets the title, description, image and status. It also wires a click that
 * navigates, inside the current navigation graph, to the adventure screen for the item's id.
 */
package com.meltero.ada.destinationgamification.adventure.grid.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationgamification.adventure.applyStatusToView
import com.meltero.ada.destinationgamification.databinding.ListItemAdventureGridBinding
import com.meltero.ada.destinationresources.R

internal class AdventureGridHolderWrapper :
    ListItemHolderWrapper<AdventureUiModel, ListItemAdventureGridBinding> {

    /**
     * Matches every AdventureUiModel, whatever its content.
     */
    override fun isActualType(item: Any): Boolean = item is AdventureUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AdventureUiModel, ListItemAdventureGridBinding> {
        // Inflating against parent with attachToRoot false gives the root layout params while
        // leaving the attaching to the list.
        return ViewHolder(
            ListItemAdventureGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getType(): Int = ADVENTURE_HOLDER_GRID_TYPE

    private class ViewHolder(binding: ListItemAdventureGridBinding) :
        ListItemViewHolder<AdventureUiModel, ListItemAdventureGridBinding>(binding) {
        override fun bind(item: AdventureUiModel) {
            with(viewBinding) {
                tvTitle.text = item.title
                // Passes shortInfo = false explicitly, whereas the fixed-width holder relies on
                // getDescription's default.
                tvInfo.text = item.getDescription(tvInfo.resources, shortInfo = false)
                ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.content
                )
                applyStatusToView(item, cvStatus, tvStatus)

                // The listener is replaced on each bind, so a recycled cell always navigates with
                // the id of the item it currently shows.
                root.setOnClickListener {
                    // findNavController throws IllegalStateException if the clicked view is not
                    // inside a NavHost.
                    it.findNavController().navigate(
                        MyMomentsAdventureFragmentDirections
                            .actionMyMomentsAdventureFragment(
                                adventureHash = item.id
                            )
                    )
                }
            }
        }
    }
}
