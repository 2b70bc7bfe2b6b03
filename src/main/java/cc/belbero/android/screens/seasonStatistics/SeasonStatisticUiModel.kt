/*
 * Holds one season's raw totals and turns them into display strings. Each getter computes its
 * string only when the cache is still null or when recalculate is true, and stores it in a private
 * field. Text is therefore fixed by the Resources of the first call. Because these fields sit in
 * the class body, they are excluded from the data class equals, hashCode and copy, and a copy
 * starts with empty caches.
 */
package cc.belbero.android.screens.seasonStatistics

import android.content.res.Resources

import cc.belbero.skilineuikit.screens.skiday.SeasonSummaryViewHolderUiModel

import com.meltero.ada.destinationresources.R

data class SeasonStatisticUiModel(
    val season: String,
    val skiingDays: Int,
    val verticalMeters: Int,
    val downHilDistance: Double,
    val liftRides: Int,
) : SeasonStatisticItem {

    private var skiingDaysString: String? = null
    private var seasonTitle: String? = null
    private var verticalMetersString: String? = null
    private var downHilDistanceString: String? = null
    private var liftRidesString: String? = null

    fun getSeasonTitle(recalculate: Boolean = false): String? {
        if (seasonTitle == null || recalculate) {
            // This is the season string itself. Since season is non-null, the title is never null
            // once set.
            seasonTitle = "$season"
        }
        return seasonTitle
    }

    fun getSkiingDays(res: Resources, recalculate: Boolean = false): String? {
        if (skiingDaysString == null || recalculate) {
            // skiingDays is passed twice: first to pick the plural form, then as the format
            // argument. For example, 1 selects the singular form.
            skiingDaysString = res.getQuantityString(R.plurals.count_days_digits,
                skiingDays,
                skiingDays)
        }
        return skiingDaysString
    }

    fun getVerticalMeters(res: Resources, recalculate: Boolean = false): String? {
        if (verticalMetersString == null || recalculate) {
            // The formatted number is followed by a space and the localized unit string.
            verticalMetersString =
                "${SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(verticalMeters)} ${
                    res.getString(R.string.vertical_meters_unit)
                }"
        }
        return verticalMetersString
    }

    fun getDownHilDistance(res: Resources, recalculate: Boolean = false): String? {
        if (downHilDistanceString == null || recalculate) {
            // The value is formatted as given; no unit conversion happens here, and the Kilometer
            // label is simply appended.
            downHilDistanceString =
                "${SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(downHilDistance)} ${
                    res.getString(R.string.Kilometer)
                }"
        }
        return downHilDistanceString
    }

    fun getLiftRides(recalculate: Boolean = false): String? {
        if (liftRidesString == null || recalculate) {
            // It uses the same shared formatter as the other figures, but no unit is added.
            liftRidesString = SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(liftRides)
        }
        return liftRidesString
    }
}
