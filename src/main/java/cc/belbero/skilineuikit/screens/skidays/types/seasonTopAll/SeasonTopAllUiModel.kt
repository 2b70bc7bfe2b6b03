/*
 * Turns one overall top-100 ranking entry into the display data for a season row, with its colour
 * scheme chosen by rank. The rank is mapped to a SkidaysRanking when the model is built, and the
 * view-taking methods resolve that ranking's colours, the appeal text and the formatted numbers
 * against the view's context. fromTop100RankingOverall copies the repository fields one-to-one and
 * adds the season label.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll

import android.view.View
import androidx.core.content.ContextCompat
import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilineuikit.extensions.m
import cc.belbero.skilineuikit.ranking.SkidaysRanking
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import com.meltero.ada.destinationresources.R
import java.text.NumberFormat

data class SeasonTopAllUiModel(
    val competitionInstanceId: String,
    val season: String,
    val rank: Int,
    private val value: Double,
    private val difference: Double,
) : SkidaysItem {

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy
     * parameters; it is rebuilt from rank on every copy.
     */
    private val skidaysRanking = SkidaysRanking.fromRank(rank)

    fun containerBackground(view: View) = skidaysRanking.containerBackground(view.context)

    fun seasonBackground(view: View) =
        ContextCompat.getColorStateList(view.context, skidaysRanking.seasonBg)

    fun descriptionBackground(view: View) =
        ContextCompat.getColorStateList(view.context, skidaysRanking.descriptionBackground)

    fun descriptionColor(view: View) =
        ContextCompat.getColor(view.context, skidaysRanking.descriptionColor)

    fun appealText(view: View) = SkidaysRanking.fromRank(rank).appealText.text(view.context.resources)
    fun placeText(view: View) = view.context.resources.getString(R.string.Place_Number, rank)
    /**
     * Uses the shared default-locale formatter, so 1234.5 may appear as "1,234.5" in an English
     * locale, followed by the view.m string.
     */
    fun valueText(view: View) = "${FORMAT.format(value)} ${view.m}"
    /**
     * Only negative differences are shown: -12.0 gives "-12" plus the unit, while zero or positive
     * gives null.
     */
    fun differenceText(view: View) = if (difference < 0) "${FORMAT.format(difference)} ${view.m}" else null

    companion object {
        /**
         * The locale is fixed when the companion is first initialised.
         */
        val FORMAT: NumberFormat = NumberFormat.getInstance()

        fun fromTop100RankingOverall(uiSeason: String, overall: Top100Ranking.Overall): SeasonTopAllUiModel {
            return SeasonTopAllUiModel(
                competitionInstanceId = overall.id,
                season = uiSeason,
                rank = overall.rank,
                value = overall.value,
                difference = overall.difference,
            )
        }
    }
}
