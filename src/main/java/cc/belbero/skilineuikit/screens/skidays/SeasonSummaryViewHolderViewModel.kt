/*
 * Turns ski statistics into display strings, either for a whole season or for a single day. The
 * list constructor sums distances, vertical meters and lift rides only over days whose resortId is
 * not in disabledResorts, yet counts every day in skiingDaysText. Both constructors share the
 * companion formatters, which use '.' for thousands and ',' for decimals whatever the device
 * locale.
 */
package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.model.SkiingDayEntity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class SeasonSummaryViewHolderViewModel(
    val title: String?,
    val skipassText: String,
    val skiingDaysText: String,
    val liftDistanceText: String,
    val downhillDistanceText: String,
    val verticalMetersText: String,
    val liftRidesText: String,
    val seasonVerticalMeters: List<Float>
) {
    companion object {
        /**
         * Distances in metres are divided by 1000 before this formatter, so 12345.6 m prints as
         * "12,35 km" with at most two decimals.
         */
        val decimalFormatFloating = DecimalFormat("#,###.##").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
        }
        /**
         * Whole numbers only, so 1234567 vertical meters prints as "1.234.567".
         */
        val decimalFormat = DecimalFormat("#,###").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
        }
    }

    constructor(items: List<SkiingDayEntity>, season: String, disabledResorts: List<Int>, skipass: String = "", locationName: String = "") : this(
        title = if (skipass.isNotEmpty()) locationName else season,
        skipassText = skipass,
        skiingDaysText = items.size.toString(),
        liftDistanceText = "${decimalFormatFloating.format(items.filter { !disabledResorts.contains(it.resortId) }.map { it.liftDistance }.sum() / 1000f)} km",
        downhillDistanceText = "${decimalFormatFloating.format(items.filter { !disabledResorts.contains(it.resortId) }.map { it.slopeDistance }.sum() / 1000f)} km",
        verticalMetersText = decimalFormat.format(items.filter { !disabledResorts.contains(it.resortId) }.map { it.verticalMeters }.sum()),
        liftRidesText = items.filter { !disabledResorts.contains(it.resortId) }.map { it.liftRides }.sum().toString(),
        seasonVerticalMeters = items.map { if (!disabledResorts.contains(it.resortId)) it.verticalMeters.toFloat() else 0f}
    )

    constructor(skiingDay: SkiingDayEntity, fallbackTitle: String? = null) : this(
        title = skiingDay.seasonSummaryTitle() ?: fallbackTitle,
        skipassText = skiingDay.ticketDisplayNumber,
        skiingDaysText = "",
        liftDistanceText = "${decimalFormatFloating.format(skiingDay.liftDistance / 1000f)} km",
        downhillDistanceText = "${decimalFormatFloating.format(skiingDay.slopeDistance / 1000f)} km",
        verticalMetersText = decimalFormat.format(skiingDay.verticalMeters),
        liftRidesText = skiingDay.liftRides.toString(),
        seasonVerticalMeters = listOf()
    )
}
