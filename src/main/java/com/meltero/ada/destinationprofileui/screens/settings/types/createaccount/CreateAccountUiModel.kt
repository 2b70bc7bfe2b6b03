/*
 * Settings-list item that carries only the label text for the create-account row.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.createaccount

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class CreateAccountUiModel(
    val createAccountString: String,
) : SettingsUiModel
