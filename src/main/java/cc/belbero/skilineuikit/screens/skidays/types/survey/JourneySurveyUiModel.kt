/*
 * Describes one journey's survey slot in the ski-days list. The callback vars are declared in the
 * body, so they are set after construction and are left out of the data class's equals, hashCode
 * and copy.
 */
package cc.belbero.skilineuikit.screens.skidays.types.survey

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import java.time.LocalDate

data class JourneySurveyUiModel(
    val id: String,
    val resortId: Int,
    val firstDate: LocalDate,
    val lastDate: LocalDate,
    val surveyLoaded: Boolean,
    val survey: Survey?,
) : SkidaysItem {

    var loadSurvey: ((JourneySurveyUiModel) -> Unit)? = null
    var cancelLoading: ((JourneySurveyUiModel) -> Unit)? = null
    var surveyCompleted: ((JourneySurveyUiModel) -> Unit)? = null

    data class Survey(
        val id: String,
        val url: String,
    )
}
