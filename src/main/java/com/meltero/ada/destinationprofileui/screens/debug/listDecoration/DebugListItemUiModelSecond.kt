/*
 * The second debug list row kind, also holding just one text value.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

data class DebugListItemUiModelSecond(val text: String) : DebugListItemUiModel
