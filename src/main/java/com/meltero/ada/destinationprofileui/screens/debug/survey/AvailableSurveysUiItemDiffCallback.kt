/*
 * Available-survey rows are matched by id. A matched row is rebound only when it no longer equals
 * its new value.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import androidx.recyclerview.widget.DiffUtil

class AvailableSurveysUiItemDiffCallback : DiffUtil.ItemCallback<AvailableSurveysUiItem>() {
    override fun areItemsTheSame(oldItem: AvailableSurveysUiItem, newItem: AvailableSurveysUiItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AvailableSurveysUiItem, newItem: AvailableSurveysUiItem): Boolean = oldItem == newItem
}
