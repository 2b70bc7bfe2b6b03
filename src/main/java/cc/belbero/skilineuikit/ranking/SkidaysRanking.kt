package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.R
import com.meltero.ada.destinationfoundationkit.XMLText

/**
 * The look of a season ranking by how high the rank is: gold, silver and bronze for the top
 * places, plain for the rest. rankLimit is the "Top N" the rank falls in.
 */
enum class SkidaysRanking(
    val rankLimit: Int,
    val containerBackground: (context: Context) -> Drawable,
    val iconBg: (context: Context) -> Drawable?,
    @ColorRes val seasonBg: Int,
    @ColorRes val descriptionBackground: Int,
    @ColorRes val descriptionColor: Int,
) {
    GOLD(1, SkidaysRankingGoldGradient, SkidaysRankingGoldBadge, R.color.score_gold_background, R.color.score_gold_background, android.R.color.white),
    SILVER(3, SkidaysRankingSilverGradient, SkidaysRankingSilverBadge, R.color.score_silver_background, R.color.score_silver_background, android.R.color.white),
    BRONZE(10, SkidaysRankingBronzeGradient, SkidaysRankingBronzeBadge, R.color.score_bronze_background, R.color.score_bronze_background, android.R.color.white),
    TOP_50(50, plainBackground, SkidaysRankingTop50NoBadge, R.color.score_top100_default, R.color.score_top100_default_pale10, R.color.score_top100_default),
    TOP_100(100, plainBackground, SkidaysRankingTop100NoBadge, R.color.score_top100_default, R.color.score_top100_default_pale10, R.color.score_top100_default);

    val appealText: XMLText
        get() = XMLText.ResourceWithStringArg(com.meltero.ada.destinationresources.R.string.You_are_in_Top, rankLimit.toString())

    companion object {
        /** The first level whose limit the rank is within; ranks past 50 are TOP_100. */
        fun fromRank(rank: Int): SkidaysRanking = values().firstOrNull { rank <= it.rankLimit } ?: TOP_100
    }
}

private val plainBackground: (context: Context) -> Drawable =
    { context: Context -> ColorDrawable(ContextCompat.getColor(context, R.color.score_top100_default_pale10)) }
