/*
 * Distinct view type ids, 0 to 2, for the three list holders.
 */
package cc.belbero.android.screens.seasonStatistics

const val SEASON_STATISTICS_HOLDER_TOP_TYPE = 0

const val SEASON_STATISTICS_HOLDER_SEASON_TYPE = 1

const val SEASON_STATISTICS_HOLDER_COMPLEX_TYPE = 2
