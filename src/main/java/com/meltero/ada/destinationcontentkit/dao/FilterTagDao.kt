/*
 * Reads one filter tag by id with a suspend call, and deletes tags by id set with a blocking one.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag

@Dao
abstract class FilterTagDao : BaseDao<FilterTag> {

    @Transaction
    @Query("SELECT * FROM filter_tag WHERE id = :id LIMIT 1")
    abstract suspend fun singleFilterTag(id: String): FilterTag

    /**
     * An empty set removes nothing, and unknown ids are ignored.
     */
    @Query("DELETE FROM filter_tag WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
