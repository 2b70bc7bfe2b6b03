/*
 * Holds the data for one statistic row: the banner title and the per-season items that both the
 * chart and the nested list display.
 */
package cc.belbero.android.screens.seasonStatistics.specific

import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemUiModel

data class SpecificStatisticUiModel(
    val title: String,
    val content: List<StatisticItemUiModel>
)
