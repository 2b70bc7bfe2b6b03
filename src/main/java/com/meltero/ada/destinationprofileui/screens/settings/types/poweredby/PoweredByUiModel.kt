/*
 * Data for the version row: just the click action.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.poweredby

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class PoweredByUiModel(
    val onClick: () -> Unit,
) : SettingsUiModel
