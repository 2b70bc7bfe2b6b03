/*
 * Connection row model: required info, optional subInfo (null hides its line), and a row tap
 * handler.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection

import android.view.View

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class BelberoConnectionItemUiModel(
    val info: XMLText,
    val subInfo: XMLText?,
    val onClick: (View) -> Unit
) : SettingsUiModel
