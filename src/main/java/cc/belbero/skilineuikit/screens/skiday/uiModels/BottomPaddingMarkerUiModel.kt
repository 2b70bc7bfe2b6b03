/*
 * Marks the bottom padding slot in the ski day list and carries no data.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

object BottomPaddingMarkerUiModel : SkiDayListItem
