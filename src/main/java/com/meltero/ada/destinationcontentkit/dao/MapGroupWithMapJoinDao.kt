/*
 * Keeps the rows that tie map groups (parentId) to maps (childId), listing a group's map ids,
 * rewriting a group's ties, and clearing the ties of many groups.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroupWithMapJoin

@Dao
abstract class MapGroupWithMapJoinDao : JoinBaseDao<MapGroupWithMapJoin> {
    /**
     * Returns ids only, straight from the join table, without touching Map.
     */
    @Query("SELECT childId FROM MapGroupWithMapJoin WHERE parentId = :mapGroupId")
    abstract suspend fun mapIdsByMapGroupId(mapGroupId: String): List<String>
    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: MapGroupWithMapJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    @Query("DELETE FROM MapGroupWithMapJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByMapGroup(deletedSet: Set<String>)
}
