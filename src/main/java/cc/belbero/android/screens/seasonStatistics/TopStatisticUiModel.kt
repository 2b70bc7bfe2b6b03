/*
 * Holds one season's totals and turns them into display text. Each getter builds its string once,
 * caches it in a private field and returns the cached copy until it is called with recalculate =
 * true. Because of that cache, a change of resources or locale needs the flag. Three getters put a
 * per-day average line in front of the total when skiingDays is not zero. The cache fields sit
 * outside the constructor, so equals, hashCode and copy ignore them, and a copy starts with an
 * empty cache.
 */
package cc.belbero.android.screens.seasonStatistics

import android.content.res.Resources

import cc.belbero.skilineuikit.screens.skiday.SeasonSummaryViewHolderUiModel

import com.meltero.ada.destinationresources.R

data class TopStatisticUiModel(
    val skiingDays: Int,
    val verticalMeters: Int,
    val downHilDistance: Double,
    val liftRides: Int
) : SeasonStatisticItem {

    private var skiingDaysString: String? = null
    private var verticalMetersString: String? = null
    private var downHilDistanceString: String? = null
    private var liftRidesString: String? = null

    /**
     * skiingDays picks the plural form and is also the format argument.
     */
    fun getSkiingDays(res: Resources, recalculate: Boolean = false): String? {
        if (skiingDaysString == null || recalculate) {
            this.skiingDaysString =
                res.getQuantityString(R.plurals.count_days_digits, skiingDays, skiingDays)
        }
        return this.skiingDaysString
    }

    fun getVerticalMeters(res: Resources, recalculate: Boolean = false): String? {
        if (verticalMetersString == null || recalculate) {
            val spb = StringBuilder()
            // Integer division truncates, so 1000 m over 3 days gives 333 per day. Zero days gives
            // null, which skips both the division and the average line.
            val divider = if (skiingDays != 0) {
                verticalMeters / skiingDays
            } else {
                null
            }
            // Unit label for vertical meters
            val unit = res.getString(R.string.m)

            if (divider != null) {
                val averageString = SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(divider) + " $unit"
                spb.append(res.getString(R.string.perDay, averageString))
                spb.append("\n")
            }

            // For 3 days and 1000 m, the result is the per-day line with 333 m, a newline, then
            // 1000 m.
            this.verticalMetersString = spb.append(
                SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(verticalMeters)
            ).append(" $unit").toString()
        }
        return verticalMetersString
    }

    fun getDownHilDistance(res: Resources, recalculate: Boolean = false): String? {
        if (downHilDistanceString == null || recalculate) {
            val spb = StringBuilder()
            // This is Double division, so 10.5 km over 2 days gives 5.25 before formatting. The
            // zero check also keeps an infinite average out of the text.
            val divider = if (skiingDays != 0) {
                downHilDistance / skiingDays
            } else {
                null
            }
            // Unit label for downhill distance
            val unit = res.getString(R.string.km)

            if (divider != null) {
                val averageString = SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(divider) + " $unit"
                spb.append(res.getString(R.string.perDay, averageString))
                spb.append("\n")
            }

            this.downHilDistanceString =
                spb.append(SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(downHilDistance))
                    .append(" $unit").toString()
        }
        return downHilDistanceString
    }

    fun getLiftRides(res: Resources, recalculate: Boolean = false): String? {
        if (liftRidesString == null || recalculate) {
            val spb = StringBuilder()
            // Integer division, as with vertical meters, so 7 rides over 2 days gives 3. No unit
            // is added to lift rides.
            val divider = if (skiingDays != 0) {
                liftRides / skiingDays
            } else {
                null
            }

            if (divider != null) {
                val averageString =
                    SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(divider)
                spb.append(res.getString(R.string.perDay, averageString))
                spb.append("\n")
            }

            this.liftRidesString = spb.append(
                SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(liftRides)
            ).toString()
        }
        return liftRidesString
    }
}
