/*
 * Holds a competition as a Room row: its texts, date range, participation type and state, and
 * flags. Badges, structure and ranking items are not stored with the row and are attached only in
 * memory.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity
class CompetitionEntity : Identifiable<String> {
    @PrimaryKey
    override var id: String = ""
    var name: MultiLanguageText = MultiLanguageText()
    var startDate: Date = Date()
    var endDate: Date = Date()
    var imageUrl: String? = null
    var teaser: MultiLanguageText? = null
    var description: MultiLanguageText? = null
    var sponsor: String? = null
    var linkName: String? = null

    var participationType: ParticipationType = ParticipationType.AUTO
    var participationState: ParticipationState = ParticipationState.NONE

    var countrySpecificTerms: Boolean = false
    var restrictedRegistration: Boolean = false
    var finished: Boolean = false

    /**
     * Ignored by Room, like the next two fields, so these values are never stored or read with the
     * row and stay null until code sets them.
     */
    @Ignore
    var badges: List<BadgeDefinitionEntity>? = null
    @Ignore
    var structure: CompetitionInstanceGroupEntity? = null
    @Ignore
    var rankingItems: List<RankingItemEntity>? = null
}
