/*
 * Renders a PointActionIncompleteUiModel as a point-action row. createHolder inflates the row and
 * gives a ViewHolder the click callbacks from the wrapper's constructor. bind writes the title,
 * writes and shows or hides the subtitle, and sends row taps to onClick with the item. The
 * wrapper's type and is-check are what the ListItemHolderWrapper contract uses to pair items with
 * this holder.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemPointActionBinding
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel
import com.meltero.ada.destinationgamification.v2.level.PointActionIncompleteUiModel

class PointActionIncompleteHolderWrapper(override val type: Int, private val onClick: (ActionUiModel) -> Unit, private val longClick: (actionId: String) -> Unit) :
    ListItemHolderWrapper<PointActionIncompleteUiModel, ListItemPointActionBinding> {

    /**
     * Anything that is not a PointActionIncompleteUiModel (or a subclass of it) returns false.
     */
    override fun isActualType(item: Any): Boolean = item is PointActionIncompleteUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PointActionIncompleteUiModel, ListItemPointActionBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView does the attaching; parent only supplies
        // the layout params.
        val viewBinding = ListItemPointActionBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onClick, longClick)
    }

    // ---------------------------------
    // VIEW-HOLDER

    class ViewHolder(
        viewBinding: ListItemPointActionBinding,
        private val onClick: (ActionUiModel) -> Unit,
        private val longClick: (actionId: String) -> Unit
    ) : ListItemViewHolder<PointActionIncompleteUiModel, ListItemPointActionBinding>(viewBinding) {

        override fun bind(item: PointActionIncompleteUiModel) {
            with(viewBinding) {
                tvTitle.setText(item.title)
                tvDescription.setText(item.subTitle)
                // The description is shown only for a non-empty subtitle; null or "" makes it
                // gone, so it leaves no blank gap.
                tvDescription.isVisible = item.subTitle.isNullOrEmpty().not()
                // The lambda captures this bind's item, and each bind sets a new one, so reused
                // rows never report a stale action.
                root.setOnClickListener { onClick(item) }
            }
        }
    }
}
