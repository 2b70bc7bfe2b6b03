/*
 * A debug list row holding one text, which alone decides equality and hashing.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

data class DebugListItemUiModelFirst(val text: String) : DebugListItemUiModel
