/*
 * Reads ContactInfo rows by id or all at once, and deletes them by id through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo

@Dao
abstract class ContactInfoDao : BaseDao<ContactInfo> {

    @Query("SELECT * FROM ContactInfo WHERE id = :id")
    abstract suspend fun singleContactInfo(id: String?): ContactInfo?

    @Query("SELECT * FROM ContactInfo")
    abstract fun all(): List<ContactInfo>

    /**
     * This delete is not suspending, so it blocks its caller, and Room rejects it on the main
     * thread unless the database allows main-thread queries.
     */
    @Query("""
        DELETE FROM ContactInfo 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)

}
