/*
 * Holds one day's top ranking as a list item and turns it into display strings. A
 * Top100Ranking.Daily is copied field by field, the rank is mapped once to a SkidaysRanking at
 * construction, and each text method reads resources through the given view's context.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skidayTop

import android.graphics.drawable.Drawable
import android.view.View
import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilineuikit.extensions.getString
import cc.belbero.skilineuikit.extensions.m
import cc.belbero.skilineuikit.ranking.SkidaysRanking
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import com.meltero.ada.destinationfoundationkit.extensions.titlecaseFirstChar
import com.meltero.ada.destinationresources.R
import java.text.NumberFormat
import java.util.Date

internal data class SkidayTopUiModel(
    val competitionInstanceId: String,
    val resortId: Int,
    val date: Date,
    private val rank: Int,
    private val value: Double,
    private val difference: Double
) : SkidaysItem {

    /**
     * Declared in the body, so it stays out of equals and copy; it depends only on rank, which
     * equals already compares.
     */
    private val skidaysRanking: SkidaysRanking = SkidaysRanking.fromRank(rank)

    fun iconBackground(view: View): Drawable? = skidaysRanking.iconBg(view.context)

    fun titleText(view: View): String = "${view.getString(R.string.top).titlecaseFirstChar()} ${skidaysRanking.rankLimit}"
    /**
     * The rank is passed as the format argument of the Place_Number string resource.
     */
    fun placeText(view: View): String = view.context.resources.getString(R.string.Place_Number, rank)
    /**
     * Uses the default locale's grouping and decimal rules, so 1234.5 shows as "1,234.5" in an
     * English locale, followed by the unit from view.m.
     */
    fun valueText(view: View): String = "${FORMAT.format(value)} ${view.m}"

    companion object {

        fun fromTop100RankingDaily(daily: Top100Ranking.Daily): SkidayTopUiModel {
            return SkidayTopUiModel(
                competitionInstanceId = daily.id,
                resortId = daily.resortId,
                date = daily.date,
                rank = daily.rank,
                value = daily.value,
                difference = daily.difference
            )
        }

        /**
         * Created once with the locale current at first use, so later locale changes are not
         * picked up.
         */
        private val FORMAT = NumberFormat.getInstance()
    }
}
