/*
 * Resolves a product's business hours through ProductWithBusinessHoursJoin, either as LiveData or
 * once, and deletes its links by product id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithBusinessHoursJoin

@Dao
abstract class ProductWithBusinessHoursJoinDao : JoinBaseDao<ProductWithBusinessHoursJoin> {

    /**
     * Room re-runs this query and emits a new list when BusinessHoursDbModel or
     * ProductWithBusinessHoursJoin changes, since both tables appear in the SQL.
     */
    @Query("SELECT * from BusinessHoursDbModel WHERE id in (SELECT businessHoursId FROM ProductWithBusinessHoursJoin WHERE productId = :productId)")
    abstract fun businessHoursForProductLive(productId: String): LiveData<List<BusinessHours>>

    /**
     * Uses the same SQL as the LiveData form, but reads it once.
     */
    @Query("SELECT * from BusinessHoursDbModel WHERE id in (SELECT businessHoursId FROM ProductWithBusinessHoursJoin WHERE productId = :productId)")
    abstract suspend fun businessHoursForProduct(productId: String): List<BusinessHours>


    @Query("DELETE FROM ProductWithBusinessHoursJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

}
