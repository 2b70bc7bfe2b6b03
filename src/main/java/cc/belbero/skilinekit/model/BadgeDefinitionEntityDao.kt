/*
 * Room queries on badges by key, by competition or for all rows, plus a merge that syncs a remote
 * list into the table inside one transaction.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class BadgeDefinitionEntityDao: BaseDao<BadgeDefinitionEntity> {
    @Query("SELECT * FROM badges WHERE key LIKE :key")
    abstract fun badgeByKeyAsObject(key: String): BadgeDefinitionEntity?

    @Query("SELECT * FROM badges WHERE key LIKE :key")
    abstract fun badgeByKey(key: String): LiveData<BadgeDefinitionEntity>

    @Query("SELECT * FROM badges WHERE COMPETITIONID LIKE :competitionId")
    abstract fun allWithCompetitionId(competitionId: String): List<BadgeDefinitionEntity>

    @Query("SELECT * FROM badges")
    abstract fun allAsList(): List<BadgeDefinitionEntity>

    /**
     * Loads every local row and narrows it with the caller's filter. It deletes whatever
     * removedObjects yields for that subset against remote, then inserts or updates each remote
     * entry.
     */
    @Transaction
    open fun merge(remote: List<BadgeDefinitionEntity>, filter: (List<BadgeDefinitionEntity>) ->  List<BadgeDefinitionEntity>) {
        val local = this.allAsList()
        val filtered = filter(local)

        // filterIsInstance keeps only BadgeDefinitionEntity items, so delete receives the entity
        // type.
        val remove = filtered.removedObjects(remote).filterIsInstance<BadgeDefinitionEntity>()
        remove.forEach { delete(it) }

        // Remote entries are applied after the deletions, within the same transaction.
        remote.forEach { insertOrUpdate(it) }
    }
}
