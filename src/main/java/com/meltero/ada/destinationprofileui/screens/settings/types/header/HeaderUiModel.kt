/*
 * Settings header item that holds a title and its upper-cased form.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.header

import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import java.util.Locale

data class HeaderUiModel(
    val title: String,
) : SettingsUiModel {
    /**
     * Computed in the default locale when the model is constructed; it is not part of data-class
     * equality.
     */
    val upperCaseTitle: String = title.uppercase(Locale.getDefault())
}
