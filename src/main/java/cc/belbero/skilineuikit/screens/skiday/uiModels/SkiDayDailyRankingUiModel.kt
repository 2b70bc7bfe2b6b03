/*
 * Maps a daily Top100Ranking entry into a row for the ski-day list. The companion's from builds
 * the row and copies id and resortId through unchanged.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll.SeasonTopAllUiModel
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

/**
 * One ranking row. Title and ranking are resource texts resolved at display time, while meters and
 * difference are already formatted strings.
 */
data class SkiDayDailyRankingUiModel(
    val id: String,
    val title: XMLText,
    val ranking: XMLText,
    val meters: String,
    val difference: String,
    val resortId: Int
) : SkiDayListItem {
    companion object {

        /**
         * Example: rank 2 passes 3 to the title text and 2 to the place text, while rank 57 passes
         * 100 and 57. Meters and difference share SeasonTopAllUiModel.FORMAT with a literal " m"
         * suffix, and difference is compared exactly with 0.0.
         */
        fun from(daily: Top100Ranking.Daily): SkiDayDailyRankingUiModel {

            /**
             * Title shows "Top 3" for ranks up to 3, otherwise "Top 100".
             * The difference is left empty when it is 0.
             */

           return SkiDayDailyRankingUiModel(
               id = daily.id,
               title = XMLText.ResourceWithNumberArg(
                   R.string.You_are_in_Top,
                   if (daily.rank > 3) 100 else 3
               ),
               ranking = XMLText.ResourceWithNumberArg(
                   R.string.Place_Number,
                   daily.rank
               ),
               meters = SeasonTopAllUiModel.FORMAT.format(daily.value).plus(" m"),
                 difference = if (daily.difference == 0.0) "" else SeasonTopAllUiModel.FORMAT.format(daily.difference).plus(" m")
                , resortId = daily.resortId
           )
        }

    }

}
