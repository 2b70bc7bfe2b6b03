/*
 * Carries an optional title, a display flag and the competitions for one ski day list item, where
 * every competition field may be null.
 */
package cc.belbero.skilineuikit.screens.skiday.uiModels

data class UpcomingCompetitionsUiModel(
    val title: String?,
    val displayShowMode: Boolean,
    val competitions: List<CompetitionUiModel>
) : SkiDayListItem {

    data class CompetitionUiModel(
        val period: String?,
        val title: String?,
        val participants: Int?,
        val badges: Int?,
        val imageUrl: String?
    )
}
