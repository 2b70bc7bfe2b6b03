/*
 * Stateless singleton guests-list item drawn by SectionTopHolderWrapper's static decoration.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests.types.sectiontop

import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel

internal object SectionTopUiModel: GuestsItemUiModel
