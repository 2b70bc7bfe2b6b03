package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayEvent

/**
 * Orders ski-day events by ascending time, comparing each event's time with compareValues.
 */
class SkiDayEventTimeComparator<T : SkiDayEvent>: Comparator<T>
{
	override fun compare(a: T, b: T) = compareValues(a.time, b.time)
}
