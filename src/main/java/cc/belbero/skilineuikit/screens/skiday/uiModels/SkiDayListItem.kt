/*
 * Sealed marker for the row models, so a when over rows can be exhaustive.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

sealed interface SkiDayListItem
