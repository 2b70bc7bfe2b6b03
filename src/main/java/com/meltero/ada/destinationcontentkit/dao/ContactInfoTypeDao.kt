/*
 * Reads ContactInfoType rows by id or all together, and deletes them by id through Room; only the
 * single lookup suspends, while the other two block their caller.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType

@Dao
abstract class ContactInfoTypeDao : BaseDao<ContactInfoType> {

    @Query("SELECT * FROM ContactInfoType WHERE id = :id")
    abstract suspend fun singleContactInfoType(id: String?): ContactInfoType?

    @Query("SELECT * FROM ContactInfoType")
    abstract fun all(): List<ContactInfoType>

    @Query("""
        DELETE FROM ContactInfoType 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)

}
