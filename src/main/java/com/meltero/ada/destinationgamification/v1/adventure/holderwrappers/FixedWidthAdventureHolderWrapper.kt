/*
 * Binds an AdventureUiModel into a list card that is forced to a fixed width, and on tap opens the
 * adventure detail screen either in the current navigation controller or in a new container
 * activity. The wrapper holds the width and the navigation flag. createHolder applies the width to
 * each newly inflated root and hands the flag to the ViewHolder, whose bind sets the image, title,
 * description, status and click listener.
 */
package com.meltero.ada.destinationgamification.v1.adventure.holderwrappers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationgamification.databinding.ListItemAdventureBinding
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.adventure.applyStatusToView
import com.meltero.ada.destinationgamification.v1.adventure.MyMomentsAdventureFragmentDirections
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class FixedWidthAdventureHolderWrapper(
    private val isExternalNavigation: Boolean,
    private val itemWidth: Int
) : ListItemHolderWrapper<AdventureUiModel, ListItemAdventureBinding> {

    override val type: Int = ADVENTURE_HOLDER_REGULAR_TYPE

    override fun isActualType(item: Any): Boolean = item is AdventureUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<AdventureUiModel, ListItemAdventureBinding> =
            ViewHolder(isExternalNavigation, ListItemAdventureBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The root already has layout params here because inflate was given the parent;
                // only the width is overridden, so an itemWidth of 480 makes each card 480 px wide
                // whatever width the layout file sets.
                root.layoutParams = root.layoutParams.apply {
                    width = itemWidth
                }
            })

    private class ViewHolder(
        private val isExternalNavigation: Boolean,
        viewBinding: ListItemAdventureBinding
    ) : ListItemViewHolder<AdventureUiModel, ListItemAdventureBinding>(viewBinding) {

        override fun bind(item: AdventureUiModel) {
            with(viewBinding) {
                ivImage.setImageUrl(item.imageUrl, R.drawable.image_placeholder, ImagePreset.list)
                tvTitle.text = item.title
                tvInfo.text = item.getDescription(tvInfo.context.resources)
                item.applyStatusToView(cvStatus, tvStatus)

                root.setOnClickListener {
                    val directions = MyMomentsAdventureFragmentDirections.actionMyMomentsAdventureFragment(item.id)
                    // With external navigation the adventure screen is started as the start
                    // destination of the award graph in a new container activity, and
                    // directions.arguments carries the same id bundle that the in-graph navigate
                    // call would pass.
                    if (isExternalNavigation) {
                        ContainerActivity.startActivity(
                            context = it.context,
                            navigationGraphId = com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_award,
                            startDestinationId = com.meltero.ada.destinationgamification.R.id.myMomentsAdventureFragment,
                            bundle = directions.arguments
                        )
                    } else {
                        it.findNavController().navigate(directions)
                    }
                }
            }
        }
    }

}
