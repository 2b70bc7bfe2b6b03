/*
 * Account rows are matched by userId. A matched row is rebound only when it no longer equals its
 * new value.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount

import androidx.recyclerview.widget.DiffUtil

class BigAccountUiModelDiffCallback : DiffUtil.ItemCallback<BigAccountUiModel>() {
    override fun areItemsTheSame(oldItem: BigAccountUiModel, newItem: BigAccountUiModel): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: BigAccountUiModel, newItem: BigAccountUiModel): Boolean = oldItem == newItem
}
