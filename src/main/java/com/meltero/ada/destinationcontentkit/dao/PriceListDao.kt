/*
 * Reads price lists one at a time or in batches by id and deletes them by id set; the reads
 * suspend and the delete blocks.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList

@Dao
abstract class PriceListDao: BaseDao<PriceList> {
    @Query("select * from PriceList where id = :id")
    abstract suspend fun singlePriceList(id: String): PriceList

    /**
     * Unknown ids are simply absent, so the list can be shorter than the set, and its order is not
     * guaranteed.
     */
    @Query("select * from PriceList where id in (:ids)")
    abstract suspend fun priceLists(ids: Set<String>): List<PriceList>

    @Query("delete from PriceList where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
