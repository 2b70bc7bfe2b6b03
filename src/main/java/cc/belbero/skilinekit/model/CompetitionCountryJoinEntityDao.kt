package cc.belbero.skilinekit.model

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class CompetitionCountryJoinEntityDao : BaseDao<CompetitionCountryJoinEntity> {

    /**
     * WHERE 1 is always true, so this removes every join row.
     */
    @Query("DELETE FROM competition_country WHERE 1")
    abstract fun clear()
}
