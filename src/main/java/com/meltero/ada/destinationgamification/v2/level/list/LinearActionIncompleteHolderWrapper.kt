/*
 * Turns a LinearActionIncompleteUiModel into a list row. createHolder inflates the row layout and
 * builds a ViewHolder that keeps the click callbacks. bind then fills the title and optional
 * subtitle and points row taps at onClick with the bound item. type and isActualType are the hooks
 * the ListItemHolderWrapper contract uses to match items with this holder.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationgamification.databinding.ListItemLinearActionBinding
import com.meltero.ada.destinationgamification.v2.level.ActionUiModel
import com.meltero.ada.destinationgamification.v2.level.LinearActionIncompleteUiModel

class LinearActionIncompleteHolderWrapper(override val type: Int, private val onClick: (ActionUiModel) -> Unit, private val longClick: (actionId: String) -> Unit) :
    ListItemHolderWrapper<LinearActionIncompleteUiModel, ListItemLinearActionBinding> {

    /**
     * The is-check also matches subclasses of LinearActionIncompleteUiModel; any other item gives
     * false.
     */
    override fun isActualType(item: Any): Boolean = item is LinearActionIncompleteUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<LinearActionIncompleteUiModel, ListItemLinearActionBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches the holder's view itself;
        // parent is still passed so the layout params resolve against it.
        val viewBinding = ListItemLinearActionBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding, onClick, longClick)
    }

    // ---------------------------------
    // VIEW-HOLDER

    class ViewHolder(
        viewBinding: ListItemLinearActionBinding,
        private val onClick: (ActionUiModel) -> Unit,
        private val longClick: (actionId: String) -> Unit
    ) : ListItemViewHolder<LinearActionIncompleteUiModel, ListItemLinearActionBinding>(viewBinding) {

        override fun bind(item: LinearActionIncompleteUiModel) {
            with(viewBinding) {
                tvTitle.setText(item.title)
                tvDescription.setText(item.subTitle)
                // A null or empty subtitle hides the description, so it takes no space; subTitle
                // "" gives isVisible false.
                tvDescription.isVisible = item.subTitle.isNullOrEmpty().not()
                // The listener is replaced on every bind, so a recycled row always reports the
                // item it shows now, not one bound earlier.
                root.setOnClickListener { onClick(item) }
            }
        }
    }
}
