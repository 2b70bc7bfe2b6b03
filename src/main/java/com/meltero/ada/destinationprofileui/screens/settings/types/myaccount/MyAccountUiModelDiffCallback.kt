/*
 * Tells the list diff which account rows match and when they need rebinding.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.myaccount

import androidx.recyclerview.widget.DiffUtil

class MyAccountUiModelDiffCallback : DiffUtil.ItemCallback<MyAccountUiModel>() {

    override fun areItemsTheSame(
        oldItem: MyAccountUiModel,
        newItem: MyAccountUiModel
    ): Boolean =
        oldItem.user?.id == newItem.user?.id

    override fun areContentsTheSame(
        oldItem: MyAccountUiModel,
        newItem: MyAccountUiModel
    ): Boolean = (oldItem == newItem)
}
