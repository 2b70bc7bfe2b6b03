/*
 * Joins the resort name and the day's date, written as day, full month name and year in the device
 * locale.
 */
@file:JvmName("SeasonSummaryViewHolderViewModelKt")

package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.model.SkiingDayEntity
import java.text.SimpleDateFormat
import java.util.Locale

fun SkiingDayEntity.seasonSummaryTitle(): String {
    return resortName + " - " + SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(date)
}
