/*
 * Row holding a single resource-backed text. Its data-class equality compares only that text.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.XMLText

data class SkiDayMottoUiModel(
    val text: XMLText
) : SkiDayListItem, Equatable
