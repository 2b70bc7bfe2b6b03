/*
 * Row model for one child's age; `onSelect` receives the tapped view as an anchor.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow

import android.view.View
import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel

internal data class ChildAgeRowUiModel(
    val childIndex: Int,
    val childAge: Int,
    val onSelect: (anchor: View, index: Int, age: Int) -> Unit,
) : GuestsItemUiModel
