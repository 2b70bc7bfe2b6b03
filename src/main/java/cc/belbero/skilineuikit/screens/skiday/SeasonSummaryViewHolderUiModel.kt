/*
 * Turns either one skiing day or a season's list of days into display strings for a season summary
 * row. Each text method computes its string once and caches it in a private field. An empty string
 * counts as not yet computed, so passing recalculate = true, or getting an empty result, makes the
 * next call compute again. When skiingDay is set it wins over items. Otherwise the totals add up
 * the items whose resortId is not in disabledResorts. The cache fields sit outside the
 * constructor, so copy() and equals ignore them.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.view.View
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilineuikit.extensions.km
import cc.belbero.skilineuikit.extensions.m
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class SeasonSummaryViewHolderUiModel(
    val skiingDay: SkiingDayEntity? = null,
    val items: List<SkiingDayEntity>? = null,
    val season: String? = null,
    val disabledResorts: List<Int>? = null
) {

    private var seasonTitle = ""
    private var skidayTitle = ""
    private var skipassText = ""
    private var skiingDaysText = ""
    private var liftRidesText = ""
    private var liftDistanceText = ""
    private var verticalMetersText = ""
    private var downhillDistanceText = ""

    fun seasonTitle(recalculate: Boolean = false): String {
        if (seasonTitle.isEmpty() || recalculate) {
            seasonTitle = season ?: ""
        }
        return seasonTitle
    }

    fun skidayTitle(recalculate: Boolean = false): String {
        if (skidayTitle.isEmpty() || recalculate) {
            skidayTitle = skiingDay?.seasonSummaryTitle() ?: ""
        }
        return skidayTitle
    }

    fun skipassText(recalculate: Boolean = false): String {
        if (skipassText.isEmpty() || recalculate) {
            skipassText = skiingDay?.ticketDisplayNumber ?: ""
        }
        return skipassText
    }

    fun skiingDaysText(recalculate: Boolean = false): String {
        if (skiingDaysText.isEmpty() || recalculate) {
            // Counts distinct dates, so two entries on the same day count once: entries dated A, A
            // and B give "2".
            skiingDaysText = items?.groupBy { it.date }?.size?.toString() ?: ""
        }
        return skiingDaysText
    }

    fun liftRidesText(recalculate: Boolean = false): String {
        if (liftRidesText.isEmpty() || recalculate) {
            liftRidesText = when {
                skiingDay != null -> skiingDay.liftRides.toString()
                // Needs both lists. With an empty disabledResorts every item counts, and when no
                // items are left the sum is "0".
                disabledResorts != null && items != null ->
                    items.filter { disabledResorts.contains(it.resortId) != true }
                        .sumBy { it.liftRides }.toString()
                else -> ""
            }
        }
        return liftRidesText
    }

    fun liftDistanceText(view: View, recalculate: Boolean = false): String {
        if (liftDistanceText.isEmpty() || recalculate) {
            liftDistanceText = when {
                // Divides by 1000 for the km unit: a liftDistance of 12340 gives "12,34" followed
                // by the view's km text. With no single day this text stays empty.
                skiingDay != null -> "${decimalFormatFloating.format(skiingDay.liftDistance.toFloat() / 1000)} ${view.km}"
                else -> ""
            }
        }
        return liftDistanceText
    }

    fun verticalMetersText(view: View, recalculate: Boolean = false): String {
        if (verticalMetersText.isEmpty() || recalculate) {
            verticalMetersText = when {
                // A verticalMeters of 2500 gives "2.500 m".
                skiingDay != null -> "${decimalFormat.format(skiingDay.verticalMeters)} m"
                disabledResorts != null ->
                    decimalFormat.format(items?.filter { disabledResorts.contains(it.resortId) != true }?.sumBy { it.verticalMeters }) + " ${view.m}"
                else -> ""
            }
        }
        return verticalMetersText
    }

    fun downhillDistanceText(view: View, recalculate: Boolean = false): String {
        if (downhillDistanceText.isEmpty() || recalculate) {
            downhillDistanceText = when {
                skiingDay != null -> "${decimalFormatFloating.format(skiingDay.slopeDistance.toFloat() / 1000)} ${view.km}"
                // Sums slopeDistance over the enabled-resort items, so 8000 and 4500 give "12,5"
                // km. When items is null the value shown is 0.
                disabledResorts != null -> "${decimalFormatFloating.format(
                    items?.filter { disabledResorts.contains(it.resortId) != true }
                        ?.sumBy { it.slopeDistance }?.toFloat()?.div(1000) ?: 0
                )} ${view.km}"
                else -> ""
            }
        }
        return downhillDistanceText
    }

    companion object {
        /**
         * Dot groups thousands and comma marks decimals, at most two fraction digits: 1234567.5
         * formats as "1.234.567,5". A new one each time: the season statistics format on two threads at once.
         */
        val decimalFormatFloating get() = DecimalFormat("#,###.##")
            .apply {
                // Fixed separators replace those of the device locale, so the output is the same
                // on every device.
                decimalFormatSymbols = DecimalFormatSymbols().apply {
                    groupingSeparator = '.'
                    decimalSeparator = ','
                }
            }
        /**
         * Whole numbers only, with dot grouping: 2500 formats as "2.500".
         */
        val decimalFormat get() = DecimalFormat("#,###").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
        }
    }
}
