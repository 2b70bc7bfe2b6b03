/*
 * Builds fixed-width list cells for adventures. createHolder inflates a cell and forces its width
 * to itemWidth before wrapping it in a holder. bind then fills the image, title, description and
 * status. On click the holder builds directions from the item id. With isExternalNavigation it
 * launches ContainerActivity on the gamification award graph, starting at the adventure fragment.
 * Otherwise it navigates through the current NavController.
 */
package com.meltero.ada.destinationgamification.adventure.holderwrappers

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
import com.meltero.ada.destinationgamification.databinding.ListItemAdventureBinding
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.screen.ContainerActivity

/**
 * [isExternalNavigation] If set to true, it will navigate to the new destination
 * Activity instead of opening a new fragment
 */
internal class FixedWidthAdventureHolderWrapper(
    private val isExternalNavigation: Boolean,
    private val itemWidth: Int
) :
    ListItemHolderWrapper<AdventureUiModel, ListItemAdventureBinding> {

    override fun isActualType(item: Any): Boolean = item is AdventureUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AdventureUiModel, ListItemAdventureBinding> {
        val binding = ListItemAdventureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Inflation against parent already gave the root layout params. Only their width is
        // overwritten, in pixels, and the height from the layout is kept. Assigning them back asks
        // the view for a new layout.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = itemWidth
        }

        return ViewHolder(
            isExternalNavigation = isExternalNavigation,
            binding = binding
        )
    }

    override fun getType(): Int = ADVENTURE_HOLDER_REGULAR_TYPE

    /**
     * Each holder keeps its own copy of the navigation flag, taken from the wrapper when the
     * holder is created.
     */
    private class ViewHolder(
        private val isExternalNavigation: Boolean,
        binding: ListItemAdventureBinding
    ) :
        ListItemViewHolder<AdventureUiModel, ListItemAdventureBinding>(binding) {

        override fun bind(item: AdventureUiModel) {
            with(viewBinding) {
                ivImage.setImageUrl(
                    item.imageUrl,
                    R.drawable.image_placeholder,
                    ImagePreset.list
                )
                tvTitle.text = item.title
                // Leaves shortInfo at getDescription's default, unlike the grid holder, which
                // passes false.
                tvInfo.text = item.getDescription(tvInfo.context.resources)
                applyStatusToView(item, cvStatus, tvStatus)

                root.setOnClickListener {
                    // The directions are built once and serve both branches. Their arguments
                    // bundle carries adventureHash into the new activity.
                    val newAdventureDirection =
                        MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(
                            adventureHash = item.id
                        )
                    if (isExternalNavigation) {
                        // Graph and destination ids are fully qualified because the imported R is
                        // the shared resources module, not this module's own R.
                        ContainerActivity.startActivity(
                            context = it.context,
                            graphId = com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                            startDestinationId = com.meltero.ada.destinationgamification.R.id.myMomentsAdventureFragment,
                            args = newAdventureDirection.arguments
                        )
                    } else {
                        // This branch needs the clicked view to sit inside a NavHost, or
                        // findNavController throws.
                        it.findNavController().navigate(newAdventureDirection)
                    }
                }
            }
        }
    }
}
