/*
 * Looks up a single shop menu grid by id and prunes ShopMenuGridTable to a kept set of ids; other
 * access comes from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid

@Dao
abstract class ShopMenuGridDao : BaseDao<ShopMenuGrid> {

    @Query("SELECT * FROM ShopMenuGridTable WHERE id = :id")
    abstract suspend fun singleShopMenuGrid(id: String) : ShopMenuGrid

    @Query("DELETE FROM ShopMenuGridTable WHERE id NOT IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
