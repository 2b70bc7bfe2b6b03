/*
 * Room access for photobook rows scoped by user and season, with a merge that syncs that scope
 * against a remote list.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class RemotionPhotobookEntityDao : BaseDao<RemotionPhotobookEntity> {
    /**
     * IS rather than = lets a null userId match rows whose userId is null.
     */
    @Query("SELECT * FROM remotion_photobook_entities WHERE userId IS :userId AND season = :season")
    abstract fun allAsList(userId: String?, season: Int): List<RemotionPhotobookEntity>

    fun merge(remote: List<RemotionPhotobookEntity>, userId: String, season: Int) {
        val local = allAsList(userId, season)
        // Only this user's rows for this season are read, so rows of other users or seasons are
        // never deleted here; whatever removedObjects reports is deleted before every remote row
        // is upserted.
        val objectsDeletedFromRemote = removedObjects(local, remote)
        objectsDeletedFromRemote.filterIsInstance<RemotionPhotobookEntity>().forEach { delete(it) }
        remote.forEach { insertOrUpdate(it) }
    }

    @Query("SELECT * FROM remotion_photobook_entities WHERE id IS :id")
    abstract suspend fun single(id: String): RemotionPhotobookEntity


    @Query("DELETE FROM remotion_photobook_entities WHERE userId IS :userId")
    abstract fun clearForUser(userId: String?)
}
