/*
 * Survey rows are matched by id. A matched row is rebound only when it no longer equals its new
 * version.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import androidx.recyclerview.widget.DiffUtil

class SurveyUiItemDiffCallback : DiffUtil.ItemCallback<SurveyUiItem>() {
    override fun areItemsTheSame(oldItem: SurveyUiItem, newItem: SurveyUiItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SurveyUiItem, newItem: SurveyUiItem): Boolean = oldItem == newItem
}
