/*
 * Fetches one OfferMenu by id and deletes offer menus in bulk by id set; the bulk delete blocks
 * and must run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenu

@Dao
abstract class OfferMenuDao: BaseDao<OfferMenu> {
    @Query("select * from OfferMenu where id = :id")
    abstract suspend fun singleOfferMenu(id: String): OfferMenu

    @Query("delete from OfferMenu where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
