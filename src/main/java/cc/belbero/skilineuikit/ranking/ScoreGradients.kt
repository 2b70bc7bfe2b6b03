/*
 * Builds the gold, silver and bronze gradient drawables used behind score ranks. Each getter
 * passes a list of colour resources and an equally long array of stop offsets running from 0 to 1.
 * buildGradient checks that the counts match, resolves the colours against the given context, and
 * returns a new rounded GradientDrawable running from top right to bottom left. Every call creates
 * a fresh drawable, so callers can change one without affecting the others.
 */
package cc.belbero.skilineuikit.ranking

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cc.belbero.skilineuikit.R

/**
 * Gold uses six colour stops, placed unevenly between 0 and 1.
 */
internal fun getGoldGradient(context: Context): GradientDrawable {
    return buildGradient(
        context = context,
        colorRes = listOf(
            R.color.gold_gradient_1,
            R.color.gold_gradient_2,
            R.color.gold_gradient_3,
            R.color.gold_gradient_4,
            R.color.gold_gradient_5,
            R.color.gold_gradient_6
        ),
        offsets = floatArrayOf(
            0f,
            .261f,
            .493f,
            .654f,
            .791f,
            1f
        )
    )
}

/**
 * Silver has only four stops, so both lists here hold four entries.
 */
internal fun getSilverGradient(context: Context): GradientDrawable {
    return buildGradient(
        context,
        listOf(
            R.color.silver_gradient_1,
            R.color.silver_gradient_2,
            R.color.silver_gradient_3,
            R.color.silver_gradient_4
        ),
        floatArrayOf(
            0f,
            .394f,
            .608f,
            1f
        )
    )

}

/**
 * Bronze uses six stops, like gold, with its own offsets.
 */
internal fun getBronzeGradient(context: Context): GradientDrawable {
    return buildGradient(
        context,
        listOf(
            R.color.bronze_gradient_1,
            R.color.bronze_gradient_2,
            R.color.bronze_gradient_3,
            R.color.bronze_gradient_4,
            R.color.bronze_gradient_5,
            R.color.bronze_gradient_6
        ),
        floatArrayOf(
            0f,
            .311f,
            .511f,
            .692f,
            .837f,
            1f
        )
    )
}

/**
 * This function is private to this file, so it does not clash with the function of the same name
 * in SkidaysGradients.kt.
 */
private fun buildGradient(
    context: Context,
    @ColorRes colorRes: List<Int>,
    offsets: FloatArray
): GradientDrawable {
    // For example, six colours with five offsets throw here before any colour is resolved.
    if (colorRes.size != offsets.size) {
        throw IllegalArgumentException("Gradient offset count need to be same than color count")
    }
    // Resource ids become ARGB ints in list order, so index i of colors pairs with offsets[i].
    val colors =
        colorRes.map { ContextCompat.getColor(context, it) }.toIntArray()

    // Starts with no colours; they are set below, after the center and radius.
    return GradientDrawable(GradientDrawable.Orientation.TR_BL, intArrayOf()).apply {
        setGradientCenter(34.5f, 22f)
        // Corner radius comes from a dimension resource, so it scales with screen density.
        cornerRadius = context.resources.getDimension(R.dimen.score_rank_corner_radius)
        // Color offsets are only supported from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later each colour sits at its given offset.
            setColors(colors, offsets)
        } else {
            // Below API 29 the offsets are dropped and the colours are spaced evenly across the
            // gradient.
            this.colors = colors
        }
    }
}
