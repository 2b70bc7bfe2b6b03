/*
 * Pairs reward award entries across list updates by id, and rebinds a paired entry only when it
 * differs from its old value by equality.
 */
package com.meltero.ada.destinationgamification.v2.myrewards.list

import androidx.recyclerview.widget.DiffUtil

class MyRewardAwardDiffCallback : DiffUtil.ItemCallback<MyRewardsAwardUiModel>() {
    override fun areItemsTheSame(oldItem: MyRewardsAwardUiModel, newItem: MyRewardsAwardUiModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MyRewardsAwardUiModel, newItem: MyRewardsAwardUiModel): Boolean = oldItem == newItem
}
