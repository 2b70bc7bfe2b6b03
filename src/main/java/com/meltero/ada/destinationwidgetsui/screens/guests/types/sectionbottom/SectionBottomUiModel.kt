/*
 * Stateless singleton guests-list item drawn by SectionBottomHolderWrapper's static decoration.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.sectionbottom

import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel

internal object SectionBottomUiModel : GuestsItemUiModel
