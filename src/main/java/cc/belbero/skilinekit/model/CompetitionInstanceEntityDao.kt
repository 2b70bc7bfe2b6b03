/*
 * Reads competition instances for one competition or all of them, and deletes a competition's
 * instances through the inherited delete.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class CompetitionInstanceEntityDao : BaseDao<CompetitionInstanceEntity> {

    @Query("SELECT * FROM CompetitionInstanceEntity WHERE competitionId = :competitionId")
    abstract fun allAsList(competitionId: String): List<CompetitionInstanceEntity>

    @Query("SELECT * FROM CompetitionInstanceEntity")
    abstract fun allAsList(): List<CompetitionInstanceEntity>

    @Query("SELECT * FROM CompetitionInstanceEntity WHERE id = :id")
    abstract fun findByIdAsObject(id: String): CompetitionInstanceEntity?

    fun deleteAll(competitionId: String) {
        // Loads the competition's instances first, then deletes each row separately; an unknown
        // competitionId leaves the table unchanged.
        allAsList(competitionId).forEach(::delete)
    }
}
