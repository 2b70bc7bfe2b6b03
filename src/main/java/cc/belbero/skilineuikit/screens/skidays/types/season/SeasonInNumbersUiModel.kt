/*
 * Holds a season's skiing days and turns them into display texts, counting only days whose resort
 * is not in disabledResorts.
 */
package cc.belbero.skilineuikit.screens.skidays.types.season

import android.view.View
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilineuikit.extensions.km
import cc.belbero.skilineuikit.extensions.m
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import java.text.NumberFormat

data class SeasonInNumbersUiModel(
    val items: List<SkiingDayEntity>,
    val season: String,
    val disabledResorts: List<Int>,
) : SkidaysItem {

    /**
     * Filtered once, at construction; with resortIds 1, 2, 2 and disabledResorts [2], only the
     * resort 1 day is left.
     */
    private val activeItems = items.filter { !disabledResorts.contains(it.resortId) }

    fun verticalMetersText(view: View) =
        "${FORMAT.format(activeItems.sumOf { it.verticalMeters })} ${view.m}"

    fun skiingDaysText(): String =
        activeItems.groupBy { it.date }.size.toString()

    fun downhillDistText(view: View): String =
        "${FORMAT.format(activeItems.sumOf { it.slopeDistance } / 1000f)} ${view.km}"

    val seasonVerticalMeters: List<Float> = activeItems.map { it.verticalMeters.toFloat() }

    fun liftRidesText(): String =
        activeItems.sumOf { it.liftRides }.toString()

    companion object {

        // Uses the default locale and is shared by every model.
        val FORMAT: NumberFormat = NumberFormat.getInstance()
    }
}
