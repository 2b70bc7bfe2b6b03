/*
 * Links ski resort grids to story categories in SkiResortGridWithContentCategoriesTable; the read
 * takes a grid id, passed as adventureGridId, and returns StoryCategory rows, while the delete
 * keeps only the listed grids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithContentCategoriesJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory

@Dao
abstract class SkiResortGridWithContentCategoriesJoinDao :
    JoinBaseDao<SkiResortGridWithContentCategoriesJoin> {

    /**
     * The subquery collects storyCategoryIds, and the outer query returns each matching row once,
     * unordered.
     */
    @Query("""
        SELECT * FROM StoryCategoryTable
        WHERE id IN (SELECT storyCategoryId FROM SkiResortGridWithContentCategoriesTable WHERE skiResortGridId = :adventureGridId)
    """)
    abstract suspend fun contentCategoriesForSkiResortGrid(adventureGridId: String): List<StoryCategory>

    @Query("DELETE FROM SkiResortGridWithContentCategoriesTable WHERE skiResortGridId NOT IN (:deletedSet)")
    abstract fun deleteBySkiResortGrids(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: SkiResortGridWithContentCategoriesJoin) {
        super.insertOrUpdateOrDelete(list, *items)
    }
}
