/*
 * Regroups a list of per-season totals into one row model arranged by metric: four specific
 * statistics, each holding one entry per season. from walks the seasons once and fills four
 * accumulators in step, so every metric list keeps the input season order and has the same length.
 * The display text comes from SeasonStatisticUiModel getters, which cache it on the season objects
 * themselves.
 */
package cc.belbero.android.screens.seasonStatistics

import android.content.res.Resources

import cc.belbero.android.screens.seasonStatistics.specific.SpecificStatisticUiModel
import cc.belbero.android.screens.seasonStatistics.specific.item.StatisticItemUiModel

import com.meltero.ada.destinationresources.R

data class ComplexStatisticUiModel(
    val specificStatistics: List<SpecificStatisticUiModel>,
) : SeasonStatisticItem {

    companion object {
        /**
         * Example: two seasons in, four SpecificStatisticUiModel out, each with two items. An
         * empty input still yields all four metrics, each with an empty item list.
         */
        fun from(
            seasonsStatistics: List<SeasonStatisticUiModel>,
            res: Resources,
        ): ComplexStatisticUiModel {
            val skiingDays = mutableListOf<StatisticItemUiModel>()
            val verticalMeters = mutableListOf<StatisticItemUiModel>()
            val downhillDistance = mutableListOf<StatisticItemUiModel>()
            val liftRides = mutableListOf<StatisticItemUiModel>()

            // Calling the getters here fills each season's cached strings, so the same instances
            // bound elsewhere reuse that text unless recalculate is passed.
            seasonsStatistics.forEach {
                skiingDays.add(
                    StatisticItemUiModel(
                        it.season,
                        it.getSkiingDays(res)
                    )
                )

                verticalMeters.add(
                    StatisticItemUiModel(
                        it.season,
                        it.getVerticalMeters(res)
                    )
                )

                downhillDistance.add(
                    StatisticItemUiModel(
                        it.season,
                        it.getDownHilDistance(res)
                    )
                )

                // No Resources is passed because lift rides are formatted as a bare number with no
                // unit string.
                liftRides.add(
                    StatisticItemUiModel(
                        it.season,
                        it.getLiftRides()
                    )
                )
            }

            // The order of this list fixes the order of the nested pages: skiing days, vertical
            // meters, downhill distance, lift rides. Titles are localized through res.
            return ComplexStatisticUiModel(
                listOf(
                    SpecificStatisticUiModel(
                        res.getString(R.string.Skiing_Days),
                        skiingDays
                    ),
                    SpecificStatisticUiModel(
                        res.getString(R.string.Vertical_Meters),
                        verticalMeters
                    ),
                    SpecificStatisticUiModel(
                        res.getString(R.string.Downhill_Dist),
                        downhillDistance
                    ),
                    SpecificStatisticUiModel(
                        res.getString(R.string.Lift_Rides),
                        liftRides
                    ),
                )
            )

        }
    }
}
