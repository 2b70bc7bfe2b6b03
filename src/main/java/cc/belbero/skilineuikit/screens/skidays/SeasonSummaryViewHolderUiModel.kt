/*
 * Builds display strings for a ski-season summary row, either for one skiing day or aggregated
 * over a season's entries. Each text getter fills a private cache on first use and reuses it until
 * it is called with recalculate set. The empty string marks an unfilled cache, so a result that
 * comes out empty is recomputed on every call. Aggregates skip entries whose resortId is in
 * disabledResorts, and numbers go through two shared formatters that use '.' for grouping and ','
 * for decimals.
 */
package cc.belbero.skilineuikit.screens.skidays

import android.view.View
import cc.belbero.skilinekit.model.SkiingDayEntity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class SeasonSummaryViewHolderUiModel(
    val skiingDay: SkiingDayEntity? = null,
    val items: List<SkiingDayEntity>? = null,
    val season: String? = null,
    val disabledResorts: List<Int>? = null
) {

    /**
     * These caches are declared in the class body, so they take no part in equals, hashCode or
     * copy, and a copy starts with empty caches.
     */
    private var seasonTitle: String = ""
    private var skidayTitle: String = ""
    private var skipassText: String = ""
    private var skiingDaysText: String = ""
    private var liftRidesText: String = ""
    private var liftDistanceText: String = ""
    private var verticalMetersText: String = ""
    private var downhillDistanceText: String = ""

    companion object {
        /**
         * Keeps up to two fraction digits: 2500 metres divided by 1000 gives 2.5, shown as "2,5",
         * and 1234567 metres shows as "1.234,57".
         */
        val decimalFormatFloating: DecimalFormat = run {
            val decimalFormat = DecimalFormat("#,###.##")
            val symbols = DecimalFormatSymbols()
            symbols.groupingSeparator = '.'
            symbols.decimalSeparator = ','
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat
        }

        val decimalFormat: DecimalFormat = run {
            val decimalFormat = DecimalFormat("#,###")
            val symbols = DecimalFormatSymbols()
            symbols.groupingSeparator = '.'
            symbols.decimalSeparator = ','
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat
        }
    }

    fun seasonTitle(recalculate: Boolean = false): String {
        if (seasonTitle.isEmpty() || recalculate) {
            seasonTitle = season.orEmpty()
        }
        return seasonTitle
    }

    fun skidayTitle(recalculate: Boolean = false): String {
        if (skidayTitle.isEmpty() || recalculate) {
            skidayTitle = skiingDay?.let { skiingDay.seasonSummaryTitle() }.orEmpty()
        }
        return skidayTitle
    }

    fun skipassText(recalculate: Boolean = false): String {
        if (skipassText.isEmpty() || recalculate) {
            skipassText = skiingDay?.ticketDisplayNumber.orEmpty()
        }
        return skipassText
    }

    fun skiingDaysText(recalculate: Boolean = false): String {
        if (skiingDaysText.isEmpty() || recalculate) {
            // Counts distinct dates, not entries: three entries on two dates give "2".
            skiingDaysText = items?.groupBy { it.date }?.size?.toString().orEmpty()
        }
        return skiingDaysText
    }

    fun liftRidesText(recalculate: Boolean = false): String {
        if (liftRidesText.isEmpty() || recalculate) {
            // A single day takes precedence, and the season total applies only without one. With
            // neither a day nor disabledResorts the text is empty.
            liftRidesText = skiingDay?.let {
                skiingDay.liftRides.toString()
            } ?: disabledResorts?.let { dr ->
                items?.filter { dr.contains(it.resortId).not() }?.sumOf { it.liftRides }?.toString()
            }.orEmpty()
        }
        return liftRidesText
    }

    fun liftDistanceText(view: View, recalculate: Boolean = false): String {
        if (liftDistanceText.isEmpty() || recalculate) {
            // There is no season branch, so without a skiingDay this stays empty and is retried on
            // each call.
            liftDistanceText = skiingDay?.let {
                decimalFormatFloating.format(skiingDay.liftDistance.toFloat() / 1000) + " " + view.getBelberoKm()
            }.orEmpty()
        }
        return liftDistanceText
    }

    fun verticalMetersText(view: View, recalculate: Boolean = false): String {
        if (verticalMetersText.isEmpty() || recalculate) {
            verticalMetersText = skiingDay?.let {
                decimalFormat.format(skiingDay.verticalMeters) + " m"
            } ?: disabledResorts?.let { dr ->
                decimalFormat.format(items?.filter { dr.contains(it.resortId).not() }?.sumOf { it.verticalMeters } ?: 0) + " " + view.getBelberoM()
            }.orEmpty()
        }
        return verticalMetersText
    }

    fun downhillDistanceText(view: View, recalculate: Boolean = false): String {
        if (downhillDistanceText.isEmpty() || recalculate) {
            downhillDistanceText = skiingDay?.let {
                decimalFormatFloating.format(skiingDay.slopeDistance.toFloat() / 1000) + " " + view.getBelberoKm()
            } ?: disabledResorts?.let { dr ->
                decimalFormatFloating.format(items?.filter { dr.contains(it.resortId).not() }?.sumOf { it.slopeDistance }?.toFloat()?.div(1000) ?: 0) + " " + view.getBelberoKm()
            }.orEmpty()
        }
        return downhillDistanceText
    }

    // Without a list of disabled resorts every entry counts as 0
    val seasonVerticalMeters: List<Float> = items?.map { item ->
        if (disabledResorts != null) {
            // Disabled resorts map to 0f instead of being dropped, so the list keeps one value per
            // item, in the same order.
            if (disabledResorts.contains(item.resortId)) {
                0f
            } else {
                item.verticalMeters.toFloat()
            }
        } else {
            0f
        }
    }.orEmpty()
}
