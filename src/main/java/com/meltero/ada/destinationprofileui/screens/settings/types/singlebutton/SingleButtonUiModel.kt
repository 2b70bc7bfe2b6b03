/*
 * Title and tap handler for a single-button row; data-class equality compares the lambda by
 * reference.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton

import android.view.View

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class SingleButtonUiModel(val text: String,
                               val onClick: (View) -> Unit
): SettingsUiModel
