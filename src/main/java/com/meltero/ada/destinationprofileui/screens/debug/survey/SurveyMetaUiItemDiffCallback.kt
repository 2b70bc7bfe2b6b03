/*
 * Survey metadata rows are matched by id. A matched row is rebound when it differs from its new
 * value.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import androidx.recyclerview.widget.DiffUtil

class SurveyMetaUiItemDiffCallback : DiffUtil.ItemCallback<SurveyMetaUiItem>() {
    override fun areItemsTheSame(oldItem: SurveyMetaUiItem, newItem: SurveyMetaUiItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SurveyMetaUiItem, newItem: SurveyMetaUiItem): Boolean = oldItem == newItem
}
