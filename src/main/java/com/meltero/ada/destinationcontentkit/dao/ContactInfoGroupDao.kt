/*
 * Fetches one ContactInfoGroup by id through Room, giving null when no row matches or the id is
 * null, and deletes groups by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup

@Dao
abstract class ContactInfoGroupDao : BaseDao<ContactInfoGroup> {

    @Query("SELECT * FROM ContactInfoGroup WHERE id = :id")
    abstract suspend fun singleContactInfoGroup(id: String?): ContactInfoGroup?

    @Query("""
        DELETE FROM ContactInfoGroup 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)

}
