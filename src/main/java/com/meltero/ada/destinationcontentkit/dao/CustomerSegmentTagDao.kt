/*
 * Looks up one CustomerSegmentTag by id and deletes tags by a set of ids through Room; the delete
 * blocks its caller.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag

@Dao
abstract class CustomerSegmentTagDao : BaseDao<CustomerSegmentTag> {

    @Query("SELECT * FROM CustomerSegmentTag WHERE id = :id")
    abstract suspend fun singleCustomerSegmentTag(id: String?): CustomerSegmentTag?

    @Query("""
        DELETE FROM CustomerSegmentTag 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
