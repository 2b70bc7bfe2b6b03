/*
 * Common supertype of both debug list models used by the adapter.
 */
package com.meltero.ada.destinationprofileui.screens.debug.listDecoration

interface DebugListItemUiModel
