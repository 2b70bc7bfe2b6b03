/*
 * Loads one CustomWidget by id, giving null when no row matches or the id is null, and deletes
 * widgets by id through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidget

@Dao
abstract class CustomWidgetDao : BaseDao<CustomWidget> {

    @Query("SELECT * FROM CustomWidget WHERE id = :id")
    abstract suspend fun single(id: String?): CustomWidget?

    @Query("""
        DELETE FROM CustomWidget 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
