/*
 * Describes a ski day list row holding a required first button and an optional second one.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.XMLText

data class TwoHorizontalButtonsUiModel(
    val item1: Item,
    val item2: Item?
) : SkiDayListItem, Equatable {

    data class Item(
        val title: XMLText
    ) {
        /**
         * This sits outside the constructor, so it is not part of Item equality, and copies drop
         * it.
         */
        var onClick: (() -> Unit)? = null
    }
}
