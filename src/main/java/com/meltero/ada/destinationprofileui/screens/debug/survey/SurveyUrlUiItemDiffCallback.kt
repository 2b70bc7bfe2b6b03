/*
 * Survey link rows are matched by id. A matched row is rebound when it no longer equals its new
 * value.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import androidx.recyclerview.widget.DiffUtil

class SurveyUrlUiItemDiffCallback : DiffUtil.ItemCallback<SurveyUrlUiItem>() {
    override fun areItemsTheSame(oldItem: SurveyUrlUiItem, newItem: SurveyUrlUiItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SurveyUrlUiItem, newItem: SurveyUrlUiItem): Boolean = oldItem == newItem
}
