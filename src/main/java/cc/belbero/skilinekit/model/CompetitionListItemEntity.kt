/*
 * Keeps a slim copy of a competition for list screens, built from a full CompetitionEntity.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class CompetitionListItemEntity(
    @PrimaryKey override val id: String,
    val iconUrl: String?,
    val startDate: Date,
    val endDate: Date,
    val name: MultiLanguageText,
    val participationState: ParticipationState
) : Identifiable<String> {
    companion object {
        /**
         * Copies the competition's imageUrl into iconUrl; the other fields keep their names.
         */
        fun mapFrom(competition: CompetitionEntity) = CompetitionListItemEntity(
            competition.id,
            competition.imageUrl,
            competition.startDate,
            competition.endDate,
            competition.name,
            competition.participationState
        )
    }
}
