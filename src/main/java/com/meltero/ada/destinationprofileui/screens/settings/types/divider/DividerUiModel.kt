/*
 * Stateless singleton that marks a divider row; all dividers share it.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.divider

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

object DividerUiModel : SettingsUiModel
