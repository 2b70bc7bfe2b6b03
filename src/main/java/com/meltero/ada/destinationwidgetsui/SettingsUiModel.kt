/*
 * Declares an empty marker interface that requires no members of implementers.
 */
package com.meltero.ada.destinationwidgetsui

interface SettingsUiModel
