/*
 * Diffs rounded square images by their asset URL instead of an id: entries sharing a URL count as
 * one item, rebound only when no longer equal.
 */
package com.meltero.ada.destinationgamification.v2.level.list

import androidx.recyclerview.widget.DiffUtil

class SquareImageRoundedCornersDiffCallback : DiffUtil.ItemCallback<SquareImageRoundedCorners>() {
    override fun areItemsTheSame(oldItem: SquareImageRoundedCorners, newItem: SquareImageRoundedCorners): Boolean = oldItem.parametrizedAsset.url == newItem.parametrizedAsset.url

    override fun areContentsTheSame(oldItem: SquareImageRoundedCorners, newItem: SquareImageRoundedCorners): Boolean = oldItem == newItem
}
