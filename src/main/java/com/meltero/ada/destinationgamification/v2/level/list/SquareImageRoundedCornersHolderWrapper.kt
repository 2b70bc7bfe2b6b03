/*
 * Shows a SquareImageRoundedCorners item as a single image row. createHolder inflates the row
 * layout, and bind loads the asset's URL into the image view through setImageUrl with a
 * placeholder drawable. No click listener is set, so the wrapper takes no callbacks and its
 * constructor needs only the view type.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationgamification.databinding.ListItemSquareImageRoundedCornersBinding
import com.meltero.ada.destinationresources.R

class SquareImageRoundedCornersHolderWrapper(override val type: Int) :
    ListItemHolderWrapper<SquareImageRoundedCorners, ListItemSquareImageRoundedCornersBinding> {

    /**
     * Only SquareImageRoundedCorners items, or subclasses of it, select this holder.
     */
    override fun isActualType(item: Any): Boolean = item is SquareImageRoundedCorners

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SquareImageRoundedCorners, ListItemSquareImageRoundedCornersBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // parent gives the layout params while attachToParent false leaves adding the view to the
        // RecyclerView.
        val viewBinding = ListItemSquareImageRoundedCornersBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    // ---------------------------------
    // VIEW-HOLDER

    class ViewHolder(viewBinding: ListItemSquareImageRoundedCornersBinding
    ) : ListItemViewHolder<SquareImageRoundedCorners, ListItemSquareImageRoundedCornersBinding>(viewBinding) {

        override fun bind(item: SquareImageRoundedCorners) {
            // The image_placeholder drawable from the shared resources module is passed as
            // defaultImage for every row of this type.
            viewBinding.ivContent.setImageUrl(item.parametrizedAsset.url, defaultImage = R.drawable.image_placeholder)
        }
    }
}
