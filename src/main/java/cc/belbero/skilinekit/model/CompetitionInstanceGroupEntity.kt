/*
 * Stores one node of a competition's instance tree; its children are held in memory in groups and
 * items, not in the table.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class CompetitionInstanceGroupEntity : Identifiable<Long> {
    @PrimaryKey
    var innerId: Long = 0L
    /**
     * Exposes innerId as the Identifiable key; the property has no backing field of its own.
     */
    override val id get() = innerId
    var competitionId: String? = null
    /**
     * Holds the parent node's innerId, or null when the row has no parent.
     */
    var competitionInstanceGroupId: Long? = null
    var name: MultiLanguageText? = null
    @Ignore
    var groups: List<CompetitionInstanceGroupEntity> = emptyList()
    @Ignore
    var items: List<CompetitionInstanceEntity> = emptyList()
}
