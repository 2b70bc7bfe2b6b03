/*
 * Turns ActivityUiModel items into list rows for a list framework that picks a wrapper for each
 * item. The framework calls isActualType to match an item, createHolder to build a row from the
 * inflated map-activity layout, and bind to fill it. The type property returns
 * ACTIVITY_HOLDER_TYPE as the row's view type. Each bound row loads the image with a placeholder,
 * shows the title and a short HTML description, and opens the activity's detail screen when
 * tapped.
 */
package com.meltero.ada.destinationgamification.activity.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getHtml
import com.meltero.ada.destinationgamification.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationgamification.databinding.ListItemMapActivityBinding
import com.meltero.ada.destinationresources.R

class ActivityHolderWrapper :
    ListItemHolderWrapper<ActivityUiModel, ListItemMapActivityBinding> {

    /**
     * Matches by class only, so every ActivityUiModel gets this row layout whatever its content.
     */
    override fun isActualType(item: Any): Boolean = item is ActivityUiModel
    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ActivityUiModel, ListItemMapActivityBinding> {
        // Inflates with attachToParent false, since the RecyclerView attaches the row itself.
        val view = ListItemMapActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override val type: Int
        get() = ACTIVITY_HOLDER_TYPE

    private class ViewHolder(binding: ListItemMapActivityBinding) :
        ListItemViewHolder<ActivityUiModel, ListItemMapActivityBinding>(binding) {
        override fun bind(item: ActivityUiModel) {
            with(viewBinding) {
                ivImage.setImageUrl(
                    url = item.imageUrl,
                    placeholderImage = R.drawable.image_placeholder,
                    preset = ImagePreset.list
                )
                tvTitle.text = item.title
                // A null description or a null short description leaves the text empty instead of
                // failing.
                tvDescription.text = item.description?.shortDescription?.getHtml()
                // The listener is replaced on every bind, so a recycled row always opens the item
                // it now shows; the adventure id argument is passed as null.
                root.setOnClickListener { view ->
                    view.findNavController().navigate(
                        MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(item.id, null)
                    )

                }
            }
        }
    }
}
