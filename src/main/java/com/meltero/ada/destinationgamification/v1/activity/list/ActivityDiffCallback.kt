/*
 * Lets DiffUtil treat two ActivityUiModel items as the same entry when their ids match, and as
 * unchanged only when equals also holds.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel

class ActivityDiffCallback : DiffUtil.ItemCallback<ActivityUiModel>() {
    override fun areItemsTheSame(oldItem: ActivityUiModel, newItem: ActivityUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActivityUiModel, newItem: ActivityUiModel): Boolean = oldItem == newItem
}
