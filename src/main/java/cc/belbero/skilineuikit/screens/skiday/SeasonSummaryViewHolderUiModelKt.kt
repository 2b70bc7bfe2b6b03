/*
 * Builds one skiing day's title from the resort name, a dash and the date, with the month named in
 * the device's default locale.
 */
@file:JvmName("SeasonSummaryViewHolderUiModelKt")

package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilinekit.model.SkiingDayEntity
import java.text.SimpleDateFormat
import java.util.Locale

internal fun SkiingDayEntity.seasonSummaryTitle(): String {
    return resortName + " - " + SimpleDateFormat(
        "dd. MMMM yyyy",
        Locale.getDefault()
    ).format(
        date
    )
}
