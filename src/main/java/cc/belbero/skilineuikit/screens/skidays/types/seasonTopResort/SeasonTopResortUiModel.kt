/*
 * Holds one resort's season ranking and turns it into the values a list row shows. The rank picks
 * a SkidaysRanking tier, and that tier supplies the backgrounds, colours, the "Top N" limit and
 * the appeal text. Each display method takes a View and reads resources through its context, so
 * the model never stores a Context. Number text goes through one shared NumberFormat, and the
 * companion factory builds the model from a repository ranking entry.
 */
package cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import cc.belbero.skilinekit.repository.model.Top100Ranking
import cc.belbero.skilineuikit.extensions.getString
import cc.belbero.skilineuikit.extensions.m
import cc.belbero.skilineuikit.ranking.SkidaysRanking
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

import com.meltero.ada.destinationfoundationkit.extensions.titlecaseFirstChar
import com.meltero.ada.destinationresources.R

import java.text.NumberFormat

data class SeasonTopResortUiModel(
    val competitionInstanceId: String,
    val season: String,
    val resortId: Int,
    val resortName: String?,
    val rank: Int,
    val resortIconUrl: String?,
    private val value: Double,
    private val difference: Double
) : SkidaysItem {

    /**
     * Set once from rank when the model is built. It is a body property, so the data class's
     * equals and hashCode ignore it.
     */
    private val skidaysRanking = SkidaysRanking.fromRank(rank)
    fun containerBackground(view: View): Drawable =
        skidaysRanking.containerBackground(view.context)

    fun seasonBackground(view: View): ColorStateList? =
        ContextCompat.getColorStateList(
            view.context,
            skidaysRanking.seasonBg
        )

    fun descriptionBackground(view: View): ColorStateList? =
        ContextCompat.getColorStateList(
            view.context,
            skidaysRanking.descriptionBackground
        )

    /**
     * The title-cased "top" string is followed by the tier's rank limit, giving text such as "Top
     * 10".
     */
    fun descriptionText(view: View): String =
        "${view.getString(R.string.top).titlecaseFirstChar()} ${skidaysRanking.rankLimit}"

    fun descriptionColor(view: View): Int =
        ContextCompat.getColor(view.context, skidaysRanking.descriptionColor)

    fun appealText(view: View): CharSequence =
        SkidaysRanking.fromRank(rank).appealText.text(view.context.resources)

    /**
     * Fills the Place_Number format with rank, so rank 3 gives that string's form of place 3.
     */
    fun placeText(view: View): String =
        view.context.resources.getString(R.string.Place_Number, rank)

    /**
     * With a US English default locale, a value of 1234.5678 shows as "1,234.568" followed by
     * the metre unit (m).
     */
    fun valueText(view: View): String = "${FORMAT.format(value)} ${view.m}"

    /**
     * Only a negative difference is shown. With a US English locale, −12.5 gives "-12.5" plus the
     * metre unit, while 0 or any positive value gives null.
     */
    fun differenceText(view: View): String? {
        return if (difference < 0) "${FORMAT.format(difference)} ${view.m}" else null
    }

    companion object {
        /**
         * Created once, when the companion initialises, with the default locale at that moment.
         * Later locale changes do not reach it.
         */
        val FORMAT: NumberFormat = NumberFormat.getInstance()

        /**
         * The caller supplies the season label. Every other field comes from perResort, and
         * perResort.id becomes competitionInstanceId.
         */
        fun fromTop100RankingPerResort(
            uiSeason: String,
            perResort: Top100Ranking.PerResort
        ) = SeasonTopResortUiModel(
            competitionInstanceId = perResort.id,
            resortId = perResort.resortId,
            season = uiSeason,
            resortName = perResort.resortName,
            rank = perResort.rank,
            resortIconUrl = perResort.resortIconUrl,
            value = perResort.value,
            difference = perResort.difference
        )
    }
}
