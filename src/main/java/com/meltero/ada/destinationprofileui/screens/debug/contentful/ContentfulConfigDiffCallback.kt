/*
 * Config rows count as the same row when their ids match. A matched row is rebound only when it no
 * longer equals its new value.
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

import androidx.recyclerview.widget.DiffUtil

internal class ContentfulConfigDiffCallback : DiffUtil.ItemCallback<ContentfulConfigUiModel>() {
    override fun areItemsTheSame(oldItem: ContentfulConfigUiModel, newItem: ContentfulConfigUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ContentfulConfigUiModel, newItem: ContentfulConfigUiModel): Boolean = oldItem == newItem
}
