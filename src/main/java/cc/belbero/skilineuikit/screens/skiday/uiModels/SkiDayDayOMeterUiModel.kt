/*
 * Holds one day-o-meter survey row. fromSurvey derives a State and a percentage progress from an
 * optional Survey and date, and formattedDate shows the date as a Today label or a full-month
 * date. surveyCompleted is declared in the class body, so data-class equals, hashCode and copy
 * ignore it.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import android.content.res.Resources
import com.meltero.ada.destinationbaseui.listViewFramework.Equatable
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationsurvey.repository.Survey
import java.time.LocalDate

data class SkiDayDayOMeterUiModel(
    val surveyId: String,
    val surveyUrl: String?,
    val state: State,
    val progress: Int,
    val date: LocalDate?
) : SkiDayListItem, Equatable {

    enum class State {
        SURVEY, COMPLETED_TODAY, COMPLETED_IN_PAST
    }

    /**
     * Returns an empty string when there is no date. Otherwise it compares the date with today in
     * the device's default time zone.
     */
    fun formattedDate(resource: Resources): String {
        val now = LocalDate.now()
        val date = this.date ?: return ""

        return if(date.isEqual(now)){
            resource.getString(R.string.Today)
        } else {
            date.format(DateFormatter.dateFormatterFullMonthName)
        }
    }

    companion object {
        fun fromSurvey(
            surveyId: String,
            survey: Survey?,
            url: String?,
            date: LocalDate?
        ): SkiDayDayOMeterUiModel {
            // Only a COMPLETED survey gives a completed state. A null survey or any other survey
            // state gives SURVEY.
            val state = if (survey?.state == Survey.State.COMPLETED) {
                if(date != null){
                   // A date before today gives COMPLETED_IN_PAST, and today or a later date gives
                   // COMPLETED_TODAY. A completed survey without a date counts as past.
                   if(date.isBefore(LocalDate.now())){
                       State.COMPLETED_IN_PAST
                   } else {
                       State.COMPLETED_TODAY
                   }
                } else {
                    State.COMPLETED_IN_PAST
                }
            } else {
                State.SURVEY
            }
            val overallScore = survey?.overallScore
            val scorePoints = survey?.scorePoints
            // Example: 30 score points of an overall score of 40 gives 75. If either value is
            // null, progress is 0.
            val progress = if (overallScore != null && scorePoints != null) {
                (scorePoints * 100 / overallScore).toInt()
            } else {
                0
            }
            return SkiDayDayOMeterUiModel(surveyId, url, state, progress, date)
        }
    }

    var surveyCompleted: ((SkiDayDayOMeterUiModel, SkiDayDayOMeterUiModel) -> Unit)? = null
}
