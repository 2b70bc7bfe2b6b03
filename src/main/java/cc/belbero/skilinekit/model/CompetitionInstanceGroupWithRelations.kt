/*
 * Lets Room return a group row together with its direct children.
 */
package cc.belbero.skilinekit.model

import androidx.room.Embedded
import androidx.room.Relation

/** proxy to fetch all subtable entities for CompetitionInstanceGroupEntity */
class CompetitionInstanceGroupWithRelations {
    @Embedded
    var group: CompetitionInstanceGroupEntity = CompetitionInstanceGroupEntity()
    /**
     * Both relations match children whose competitionInstanceGroupId equals this group's innerId,
     * so only one level is loaded, not the whole tree.
     */
    @Relation(parentColumn = "innerId", entityColumn = "competitionInstanceGroupId")
    var groups: List<CompetitionInstanceGroupEntity> = emptyList()
    @Relation(parentColumn = "innerId", entityColumn = "competitionInstanceGroupId")
    var items: List<CompetitionInstanceEntity> = emptyList()
}
