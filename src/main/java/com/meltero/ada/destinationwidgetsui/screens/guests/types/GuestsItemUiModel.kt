/*
 * Marker type shared by every row model in the guests list.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types

interface GuestsItemUiModel
