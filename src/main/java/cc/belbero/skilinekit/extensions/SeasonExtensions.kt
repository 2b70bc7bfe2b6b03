package cc.belbero.skilinekit.extensions

import java.util.Calendar
import java.util.Date

/**
 * A season runs from 1 October to 30 September and is named by the year it ends in, so the winter
 * 2024/25 is API season 2025.
 */
private const val SEASON_START_MONTH = Calendar.OCTOBER

fun Date.getApiSeason(): Int {
    val calendar = Calendar.getInstance().apply { time = this@getApiSeason }
    val year = calendar.get(Calendar.YEAR)
    return if (calendar.get(Calendar.MONTH) >= SEASON_START_MONTH) year + 1 else year
}

@JvmName("apiSeasonOf")
fun getApiSeason(date: Date): Int = date.getApiSeason()

/**
 * The season's name, e.g. "2024/25".
 */
fun Date.getSeasonString(): String {
    val season = getApiSeason()
    return "${season - 1}/${(season % 100).toString().padStart(2, '0')}"
}

@JvmName("seasonStringOf")
fun getSeasonString(date: Date): String = date.getSeasonString()

/**
 * The first and the last millisecond of this API season.
 */
fun Int.getGetSeasonDates(): Pair<Date, Date> {
    val start = Calendar.getInstance().apply {
        clear()
        set(this@getGetSeasonDates - 1, SEASON_START_MONTH, 1)
    }
    val end = (start.clone() as Calendar).apply {
        add(Calendar.YEAR, 1)
        add(Calendar.MILLISECOND, -1)
    }
    return Pair(start.time, end.time)
}
