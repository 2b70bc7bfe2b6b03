/*
 * Room queries over access_logs return every row as a list or one row by id, with writes inherited
 * from BaseDao.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AccessLogEntityDao: BaseDao<AccessLogEntity> {
    @Query("SELECT * FROM access_logs")
    abstract fun allAsList(): List<AccessLogEntity>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM access_logs WHERE id LIKE :id")
    abstract fun findByIdEntity(id: String): AccessLogEntity?
}
