/*
 * Builds and binds the debug list row that has an add button, for SurveyAddMetaUiItem items.
 * createHolder inflates the layout and wraps it in a holder whose click listener is set only once,
 * in init. bind just swaps the item that listener reads, so a recycled row invokes the onClick of
 * whichever item it last bound.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyAddMetaBinding

class DebugSurveyAddMetaHolderWrapper : ListItemHolderWrapper<SurveyAddMetaUiItem, ListItemDebugSurveyAddMetaBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SurveyAddMetaUiItem
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SurveyAddMetaUiItem, ListItemDebugSurveyAddMetaBinding> {
        return ViewHolder(ListItemDebugSurveyAddMetaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override val type: Int get() {
        return DEBUG_SURVEY_ADD_META
    }

    private class ViewHolder(binding: ListItemDebugSurveyAddMetaBinding) : ListItemViewHolder<SurveyAddMetaUiItem, ListItemDebugSurveyAddMetaBinding>(binding) {

        private var currentItem: SurveyAddMetaUiItem? = null

        init {
            binding.btnAdd.setOnClickListener {
                // Nothing happens if the row has not been bound yet or the bound item has no
                // onClick.
                currentItem?.onClick?.invoke()
            }
        }

        override fun bind(item: SurveyAddMetaUiItem) {
            currentItem = item
        }
    }
}
