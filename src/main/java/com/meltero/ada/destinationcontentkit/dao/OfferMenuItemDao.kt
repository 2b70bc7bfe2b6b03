/*
 * Reads a single OfferMenuItem by id as a suspending call and deletes many items by id set in one
 * blocking statement run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem

@Dao
abstract class OfferMenuItemDao: BaseDao<OfferMenuItem> {
    @Query("select * from OfferMenuItem where id = :id")
    abstract suspend fun singleOfferMenuItem(id: String): OfferMenuItem

    @Query("delete from OfferMenuItem where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
