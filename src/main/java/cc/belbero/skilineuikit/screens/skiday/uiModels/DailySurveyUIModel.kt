/*
 * Holds whether the daily survey is visible, and its optional URL.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

data class DailySurveyUIModel(
    val isVisible: Boolean,
    val surveyUrl: String?
)
