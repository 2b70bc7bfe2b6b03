/*
 * Builds the gold, silver and bronze badge gradients for the Skidays ranking. It uses the same
 * pattern as ScoreGradients.kt: colour resources and matching offsets go into a file-private
 * buildGradient. That function checks the counts and returns a new GradientDrawable. Unlike the
 * score version, it runs from top left to bottom right and sets no corner radius or gradient
 * center, so the badge keeps square corners.
 */
package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.R

/**
 * Gold badge uses five stops.
 */
internal fun getGoldBadgeGradient(context: Context): GradientDrawable {
    return buildGradient(
        context = context,
        colorRes = listOf(
            R.color.skidays_gold_gradient_1,
            R.color.skidays_gold_gradient_2,
            R.color.skidays_gold_gradient_3,
            R.color.skidays_gold_gradient_4,
            R.color.skidays_gold_gradient_5
        ),
        offsets = floatArrayOf(
            0f,
            .34f,
            .57f,
            .82f,
            1f
        )
    )
}

/**
 * Silver badge also uses five stops, with its own offsets.
 */
internal fun getSilverBadgeGradient(context: Context): GradientDrawable {
    return buildGradient(
        context,
        listOf(
            R.color.skidays_silver_gradient_1,
            R.color.skidays_silver_gradient_2,
            R.color.skidays_silver_gradient_3,
            R.color.skidays_silver_gradient_4,
            R.color.skidays_silver_gradient_5
        ),
        floatArrayOf(
            0f,
            .28f,
            .5f,
            .76f,
            1f
        )
    )
}

/**
 * Bronze badge has only four stops; the list and the array must stay the same length.
 */
internal fun getBronzeBadgeGradient(context: Context): GradientDrawable {
    return buildGradient(
        context,
        listOf(
            R.color.skidays_bronze_gradient_1,
            R.color.skidays_bronze_gradient_2,
            R.color.skidays_bronze_gradient_3,
            R.color.skidays_bronze_gradient_4,
        ),
        floatArrayOf(
            0f,
            .5f,
            .79f,
            1f
        )
    )
}

private fun buildGradient(
    context: Context,
    @ColorRes colorRes: List<Int>,
    offsets: FloatArray
): GradientDrawable {
    // A count mismatch throws IllegalArgumentException, for example four colours with five
    // offsets.
    if (colorRes.size != offsets.size) {
        throw IllegalArgumentException("Gradient offset count need to be same than color count")
    }
    // Colours are resolved in list order, so each one pairs with the offset at the same index.
    val colors =
        colorRes.map { ContextCompat.getColor(context, it) }.toIntArray()

    // Colours are set below according to API level; the drawable starts empty.
    return GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf()).apply {
        // Color offsets are only supported from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29 and later honour the offsets.
            setColors(colors, offsets)
        } else {
            // Older versions ignore the offsets and spread the colours evenly.
            this.colors = colors
        }
    }
}
