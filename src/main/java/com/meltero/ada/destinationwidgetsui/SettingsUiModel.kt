package com.meltero.ada.destinationwidgetsui

/**
 * Sealed, so implementations stay in this module and package.
 */
sealed interface SettingsUiModel
