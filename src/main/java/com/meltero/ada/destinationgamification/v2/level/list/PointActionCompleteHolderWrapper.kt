/*
 * Binds a PointActionCompleteUiModel to a completed-action row. createHolder inflates the layout
 * and passes the single click callback to a new ViewHolder. bind shows only the title and makes
 * the whole row report taps to onClick with the bound item.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemCompletedActionBinding
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel
import com.meltero.ada.destinationgamification.v2.level.PointActionCompleteUiModel

class PointActionCompleteHolderWrapper(override val type: Int, private val onClick: (ActionUiModel) -> Unit) :
    ListItemHolderWrapper<PointActionCompleteUiModel, ListItemCompletedActionBinding> {

    /**
     * Matches PointActionCompleteUiModel and its subclasses only.
     */
    override fun isActualType(item: Any): Boolean = item is PointActionCompleteUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PointActionCompleteUiModel, ListItemCompletedActionBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached here; the RecyclerView adds it when the holder is laid out.
        val viewBinding = ListItemCompletedActionBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onClick)
    }

    // ---------------------------------
    // VIEW-HOLDER

    class ViewHolder(
        viewBinding: ListItemCompletedActionBinding,
        private val onClick: (ActionUiModel) -> Unit
    ) : ListItemViewHolder<PointActionCompleteUiModel, ListItemCompletedActionBinding>(viewBinding) {

        override fun bind(item: PointActionCompleteUiModel) {
            with(viewBinding) {
                tvTitle.setText(item.title)
                // Rebinding replaces the listener, so taps on a recycled row pass the item
                // currently shown.
                root.setOnClickListener { onClick(item) }
            }
        }
    }
}
