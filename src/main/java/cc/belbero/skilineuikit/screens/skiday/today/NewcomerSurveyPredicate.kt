/*
 * Decides whether the newcomer survey should show. It shows when the insight has no config. It
 * stays hidden when the config is not positioned top. Otherwise it depends on the saved skiing
 * days: it shows for exactly one day, or when the last of several is today and falls on a
 * different day from the one before it.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import android.text.format.DateUtils

import cc.belbero.skilinekit.model.SkiingDayEntityDao

import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import com.meltero.ada.destinationsurvey.useCases.SurveyPredicate

class NewcomerSurveyPredicate(
    private val skiingDayEntityDao: SkiingDayEntityDao
) : SurveyPredicate<CustomerInsight> {

    override suspend fun invoke(args: CustomerInsight): Boolean {
        val customerInsightConfig = args.config ?: return true
        if (!customerInsightConfig.isPositionTop) return false

        val skiingDays = skiingDayEntityDao.all()

        return if (skiingDays.isEmpty()) {
            false
        } else when (skiingDays.size) {
            1 -> true
            else -> {
                // Only when the latest skiing day is today and the first one on its day
                val latestSavedSkiingDay = skiingDays.last()
                // With days yesterday and today the result is true; with two days both today it is
                // false, since the latest is not the first on its day.
                val previousSavedSkiingDay = skiingDays[skiingDays.size - 2]
                if (DateUtils.isToday(latestSavedSkiingDay.date.time) && !latestSavedSkiingDay.date.isSameDay(previousSavedSkiingDay.date)) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
