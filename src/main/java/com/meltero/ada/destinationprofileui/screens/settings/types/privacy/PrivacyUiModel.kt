/*
 * Marker settings item with no data that selects the privacy hint row.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.privacy

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

object PrivacyUiModel : SettingsUiModel
