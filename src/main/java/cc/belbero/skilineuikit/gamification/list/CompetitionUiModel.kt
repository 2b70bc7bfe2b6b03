/*
 * Maps a CompetitionListItemEntity to the display model for one competition row. init resolves the
 * name for the device's default locale and joins the formatted start and end dates into one range
 * text. It returns null when the name cannot be resolved, so the caller can leave that entry out.
 */
package cc.belbero.skilineuikit.gamification.list

import cc.belbero.skilinekit.model.CompetitionListItemEntity
import cc.belbero.skilinekit.model.ParticipationState
import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import java.util.Locale

internal data class CompetitionUiModel(
    val competitionId: String,
    val iconUrl: String?,
    val dateDescription: String,
    val title: String,
    @Suppress("unused") val participationState: ParticipationState,
): StdElement {
    /**
     * The list id is the hash of competitionId, so two different ids may collide.
     */
    override val id: Int = competitionId.hashCode()

    companion object {
        // Created lazily on first use and shared by every init call.
        private val formatter by lazy { DateFormatter.getDayDotAbbrMonthFullYearFormatter() }

        fun init(competitionListItemEntity: CompetitionListItemEntity): CompetitionUiModel? {
            // A name that resolves to null gives no model at all rather than a row with an empty
            // title.
            val title = competitionListItemEntity.name.resolve(Locale.getDefault()) ?: return null
            return CompetitionUiModel(
                competitionId = competitionListItemEntity.id,
                iconUrl = competitionListItemEntity.iconUrl,
                dateDescription = "${formatter.format(competitionListItemEntity.startDate)} - ${formatter.format(competitionListItemEntity.endDate)}",
                title = title,
                participationState = competitionListItemEntity.participationState
            )
        }
    }
}
