/*
 * Holds one season label and its optional statistic value as text.
 */
package cc.belbero.android.screens.seasonStatistics.specific.item

data class StatisticItemUiModel(
    val season: String,
    val value: String?,
)
