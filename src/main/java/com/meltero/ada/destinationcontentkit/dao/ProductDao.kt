/*
 * Reads Product rows by id once, as LiveData or through a query the caller builds, and deletes
 * products by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product

@Dao
abstract class ProductDao : BaseDao<Product> {

    @Transaction
    @Query("SELECT * FROM ProductDbModel WHERE id = (:id)")
    abstract suspend fun singleProduct(id: String): Product?

    @RawQuery
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): Product

    /**
     * The LiveData re-runs the raw query whenever the Product entity's table changes; changes to
     * tables not listed in observedEntities do not trigger it.
     */
    @RawQuery(observedEntities = [Product::class])
    abstract fun singleRawLive(query: SupportSQLiteQuery): LiveData<Product?>

    @Transaction
    @Query("SELECT * FROM ProductDbModel WHERE id = (:id)")
    abstract fun singleProductLive(id: String): LiveData<Product?>


    /**
     * Ids with no row are skipped, and the result order does not follow the order of ids.
     */
    @Transaction
    @Query("SELECT * FROM ProductDbModel WHERE id in (:ids)")
    abstract suspend fun multipleProducts(ids: List<String>): List<Product>

    @Query("DELETE FROM ProductDbModel WHERE id IN(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
