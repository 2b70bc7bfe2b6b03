/*
 * Matches AwardUiModel items across list updates by id and reports them changed whenever equals
 * fails.
 */
package com.meltero.ada.destinationgamification.v1.award

import androidx.recyclerview.widget.DiffUtil

class AwardDiffCallback : DiffUtil.ItemCallback<AwardUiModel>() {
    override fun areItemsTheSame(oldItem: AwardUiModel, newItem: AwardUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AwardUiModel, newItem: AwardUiModel): Boolean = oldItem == newItem
}
