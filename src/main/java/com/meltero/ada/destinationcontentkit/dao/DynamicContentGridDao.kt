/*
 * Reads DynamicContentGrid rows once by id through a suspending call, or as LiveData that Room
 * refreshes whenever the table changes, for one id, a list of ids or all rows, and deletes rows by
 * id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid

@Dao
abstract class DynamicContentGridDao : BaseDao<DynamicContentGrid> {

    @Query("SELECT * FROM DynamicContentGrid WHERE id = :id")
    abstract suspend fun single(id: String?): DynamicContentGrid?

    @Query("SELECT * FROM DynamicContentGrid WHERE id = :id")
    abstract fun singleLive(id: String?): LiveData<DynamicContentGrid?>?

    @Query("SELECT * FROM DynamicContentGrid")
    abstract fun all(): LiveData<List<DynamicContentGrid>>

    /**
     * Grids for unknown ids are simply missing, and the order need not follow the given list.
     */
    @Query("SELECT * FROM DynamicContentGrid WHERE id IN (:ids)")
    abstract fun multiple(ids: List<String>): LiveData<List<DynamicContentGrid>?>?

    @Query("""
        DELETE FROM DynamicContentGrid 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
