/*
 * Data for one app settings row. Icon and background are drawable resource ids, and unless
 * overridden a row shows a divider and the default filled background.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.appsettings

import android.view.View

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class AppSettingsItemUiModel(
    val title: String,
    val icon: Int,
    val showDivider: Boolean = true,
    val background: Int = R.drawable.default_fill_rectangle,
    val onClick: (View) -> Unit
) : SettingsUiModel
