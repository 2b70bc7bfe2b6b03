/*
 * Builds and binds list rows for ActivityUiModel items. The adapter delegate calls isActualType to
 * choose this wrapper for an item and createHolder to inflate a row. The nested holder's bind
 * fills the image, title and description, and makes a tap open that activity's detail screen.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationgamification.databinding.ListItemMapActivityBinding
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationresources.R

internal class ActivityHolderWrapper : ListItemHolderWrapper<ActivityUiModel, ListItemMapActivityBinding> {

    override val type: Int = ACTIVITY_HOLDER_TYPE

    /**
     * Matches by runtime type, so an item that is not an ActivityUiModel is never claimed by this
     * wrapper.
     */
    override fun isActualType(item: Any) = item is ActivityUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<ActivityUiModel, ListItemMapActivityBinding> {
        // attachToRoot is false so the list attaches the row itself, while passing parent still
        // lets the layout's own params apply.
        val binding = ListItemMapActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private class ViewHolder(binding: ListItemMapActivityBinding) :
        ListItemViewHolder<ActivityUiModel, ListItemMapActivityBinding>(binding) {

        override fun bind(item: ActivityUiModel) {
            viewBinding.ivImage.setImageUrl(
                imageUrl = item.imageUrl,
                defaultImage = R.drawable.image_placeholder,
                preset = ImagePreset.list,
            )
            viewBinding.tvTitle.text = item.title
            // A null description or short description leaves the text empty rather than failing.
            viewBinding.tvDescription.text = item.description?.shortDescription?.html

            // The listener is replaced on every bind, so a recycled row always navigates to the
            // item it currently shows.
            viewBinding.root.setOnClickListener {
                it.findNavController().navigate(
                    MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(
                        activityId = item.id,
                    )
                )
            }
        }
    }
}
