/*
 * Bundles a competition row with its badge definitions and ranking items, each matched on
 * competitionId.
 */
package cc.belbero.skilinekit.model

import androidx.room.Embedded
import androidx.room.Relation

class CompetitionWithDetails {
    @Embedded
    var competition: CompetitionEntity = CompetitionEntity()
    @Relation(parentColumn = "id", entityColumn = "competitionId")
    var badges: List<BadgeDefinitionEntity> = emptyList()
    @Relation(parentColumn = "id", entityColumn = "competitionId")
    var rankings: List<RankingItemEntity> = emptyList()
}
