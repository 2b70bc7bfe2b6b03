/*
 * Sealed marker type implemented by SeasonStatisticUiModel and ComplexStatisticUiModel.
 */
package cc.belbero.android.screens.seasonStatistics

sealed interface SeasonStatisticItem
