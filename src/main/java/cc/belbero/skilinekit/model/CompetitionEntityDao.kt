/*
 * Queries and syncs stored competitions. Plain lookups return rows or a LiveData stream. The
 * WithDetails variants run in a transaction so Room loads the competition together with its badges
 * and rankings. merge reconciles the table against a freshly fetched list.
 */
package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class CompetitionEntityDao : BaseDao<CompetitionEntity> {

    @Query("SELECT * FROM CompetitionEntity")
    abstract fun all(): LiveData<List<CompetitionEntity>>

    @Query("SELECT * FROM CompetitionEntity")
    abstract fun allAsList(): List<CompetitionEntity>

    @Query("SELECT * FROM CompetitionEntity WHERE id = :id")
    abstract fun findByIdEntity(id: String): CompetitionEntity?

    @Transaction
    @Query("SELECT * FROM CompetitionEntity WHERE id = :id")
    abstract fun findByIdWithDetails(id: String): LiveData<CompetitionWithDetails?>

    @Transaction
    @Query("SELECT * FROM CompetitionEntity WHERE id = :id")
    abstract fun findByIdWithDetailsAsEntity(id: String): CompetitionWithDetails?

    @Transaction
    @Query("SELECT * FROM CompetitionEntity WHERE linkName = :linkNameOrId OR id = :linkNameOrId")
    abstract fun findByLinkNameOrIdWithDetailsAsEntity(linkNameOrId: String): CompetitionWithDetails?

    @Transaction
    open fun merge(remote: List<CompetitionEntity>, filter: (List<CompetitionEntity>) -> List<CompetitionEntity>) {
        // Only local rows that the filter keeps are compared with remote, so rows it drops are
        // never deleted here; filterIsInstance narrows the result back to CompetitionEntity.
        val removedObjects = removedObjects(filter(allAsList()), remote).filterIsInstance<CompetitionEntity>()
        removedObjects.forEach(::delete)
        // Deletions run first; every remote item is then written, whether new or existing, within
        // the same transaction.
        remote.forEach(::insertOrUpdate)
    }
}
