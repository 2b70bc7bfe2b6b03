/*
 * Keeps the rows that tie a generic group (parentId) to the ids it references (childId), returning
 * those ids once or as observable data, and deleting ties from either side, singly or in bulk.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroupWithReferencesJoin

@Dao
abstract class GenericGroupWithReferencesJoinDao : JoinBaseDao<GenericGroupWithReferencesJoin> {
    /**
     * Reads only the join table, so the ids are returned whether or not the referenced rows exist.
     */
    @Transaction
    @Query("SELECT childId FROM GenericGroupWithReferencesJoin WHERE parentId = :groupId")
    abstract suspend fun referencesForGroup(groupId: String): List<String>
    /**
     * Not suspend: Room runs the query off the main thread and posts a new list whenever this join
     * table changes.
     */
    @Transaction
    @Query("SELECT childId FROM GenericGroupWithReferencesJoin WHERE parentId = :groupId")
    abstract fun referencesForGroupLive(groupId: String): LiveData<List<String>>
    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GenericGroupWithReferencesJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    @Query("DELETE FROM GenericGroupWithReferencesJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGroups(deletedSet: Set<String>)
    @Query("DELETE FROM GenericGroupWithReferencesJoin WHERE parentId = :groupId")
    abstract fun deleteByGroup(groupId: String)
    @Query("DELETE FROM GenericGroupWithReferencesJoin WHERE childId IN (:deletedSet)")
    abstract fun deleteByReferences(deletedSet: Set<String>)
    @Query("DELETE FROM GenericGroupWithReferencesJoin WHERE childId = :referenceId")
    abstract fun deleteByReference(referenceId: String)
}
