/*
 * Reads group rows for a competition, by parent group or by innerId, and deletes a competition's
 * groups. The WithRelations lookups run as transactions, so each group comes back with its direct
 * child groups and instances.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class CompetitionInstanceGroupEntityDao : BaseDao<CompetitionInstanceGroupEntity> {

    @Query("SELECT * FROM CompetitionInstanceGroupEntity WHERE competitionId = :competitionId")
    abstract fun allAsList(competitionId: String): List<CompetitionInstanceGroupEntity>

    @Query("SELECT * FROM CompetitionInstanceGroupEntity")
    abstract fun allAsList(): List<CompetitionInstanceGroupEntity>

    @Transaction
    @Query("SELECT * FROM CompetitionInstanceGroupEntity WHERE innerId = :id")
    abstract fun findByIdAsObject(id: Long): CompetitionInstanceGroupWithRelations?

    @Transaction
    @Query("SELECT * FROM CompetitionInstanceGroupEntity WHERE competitionInstanceGroupId == :competitionInstanceGroupId")
    abstract fun findByGroupId(competitionInstanceGroupId: Long): List<CompetitionInstanceGroupWithRelations>

    /**
     * LIMIT 1 with no ORDER BY means that when several groups share the competition, which one
     * comes back is not fixed; the result is null when none exists.
     */
    @Transaction
    @Query("SELECT * FROM CompetitionInstanceGroupEntity WHERE competitionId = :competitionId LIMIT 1")
    abstract fun findByCompetitionIdAsObject(competitionId: String): CompetitionInstanceGroupWithRelations?

    fun deleteAll(competitionId: String) {
        // Each group row is deleted separately after the lookup; no instances are removed here.
        allAsList(competitionId).forEach(::delete)
    }
}
