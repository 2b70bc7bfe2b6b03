/*
 * Data access for the competition-country join rows, adding a bulk delete to the inherited BaseDao
 * operations.
 */
package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class CompetitionCountryJoinEntityDao : BaseDao<CompetitionCountryJoinEntity> {

    /**
     * Removes every join row.
     */
    @Query("DELETE FROM competition_country_join")
    abstract fun clear()
}
