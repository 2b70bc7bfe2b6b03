/*
 * A divider row in the ski day list with no data; equals matches only this singleton.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable

object ManualRideDividerUiModel : SkiDayListItem, Equatable {
    override fun equals(other: Any?): Boolean {
        return other is ManualRideDividerUiModel
    }
}
