/*
 * Room DAO for ranking item rows, whose merge reconciles a remote list against a subset of the
 * local table that the caller chooses.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class RankingItemEntityDao : BaseDao<RankingItemEntity> {
    @Query("SELECT * FROM RankingItemEntity")
    abstract fun allAsList(): List<RankingItemEntity>

    @Query("SELECT * FROM RankingItemEntity WHERE competitionId = :competitionId")
    abstract fun allWithCompetitionId(competitionId: String): List<RankingItemEntity>

    @Transaction
    open fun merge(remote: List<RankingItemEntity>, filter: (List<RankingItemEntity>) -> List<RankingItemEntity>) {
        removedObjects(filter(allAsList()), remote).filterIsInstance<RankingItemEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }
}
