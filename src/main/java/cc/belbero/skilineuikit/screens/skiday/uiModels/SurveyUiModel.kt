/*
 * Holds one survey entry for the ski day list, identified by an id and the survey URL.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

import com.meltero.ada.destinationbaseui.listViewFramework.Equatable

data class SurveyUiModel(
    val id: String,
    val surveyUrl: String
) : Equatable, SkiDayListItem {
    /**
     * Declared in the body, so equals, hashCode and copy ignore this callback, and a copy starts
     * with it null.
     */
    var complete: ((SurveyUiModel) -> Unit)? = null
}
