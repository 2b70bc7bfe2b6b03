/*
 * Room entity for the badges table, keyed by key, tied to a competition and carrying a list of
 * BadgeAssignment entries.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "badges")
class BadgeDefinitionEntity : Identifiable<String> {
    /**
     * id just returns key, so Identifiable users see the primary key.
     */
    override val id: String
        get() = key

    @PrimaryKey
    var key: String = ""
    var name: String = ""
    var description: String? = null
    var iconUrl: String? = null
    var badges: List<BadgeAssignment> = listOf()
    var competitionId: String = ""
}
