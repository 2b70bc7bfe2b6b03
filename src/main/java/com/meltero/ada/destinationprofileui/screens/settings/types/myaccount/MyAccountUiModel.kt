/*
 * Data for the account row, including an optional callback that the row runs on click before
 * navigating.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.myaccount

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class MyAccountUiModel(
    val profileImage: String?,
    val user: User?,
    val userName: String,
    val subInfo: String?,
    val placeHolder: Int = R.drawable.ic_user_placeholder,
    val syncAccount: (() -> Unit)?,
) : SettingsUiModel {
    /**
     * Computed once at construction: null or "  " gives false, "Gold" gives true.
     */
    val showSubInfo: Boolean = subInfo.isNullOrBlank().not()
}
