/*
 * Looks up one PriceListItem by id with a suspending query and deletes items in bulk by id set
 * with a blocking one.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem

@Dao
abstract class PriceListItemDao: BaseDao<PriceListItem> {
    @Query("select * from PriceListItem where id = :id")
    abstract suspend fun singlePriceListItem(id: String): PriceListItem

    @Query("delete from PriceListItem where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
