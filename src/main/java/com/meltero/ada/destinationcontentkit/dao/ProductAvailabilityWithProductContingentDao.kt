/*
 * Stores the many-to-many link between product availabilities and product contingents in
 * ProductAvailabilityWithProductContingentJoin, resolves one availability's contingents through
 * it, and removes link rows by either side's id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailabilityWithProductContingentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent

@Dao
abstract class ProductAvailabilityWithProductContingentDao :
    JoinBaseDao<ProductAvailabilityWithProductContingentJoin> {

    /**
     * The IN subquery returns each matching ProductContingentDbModel row once, even if the link
     * table holds the same pair twice, and in no set order.
     */
    @Query("SELECT * from ProductContingentDbModel WHERE id in (SELECT productContingentId FROM ProductAvailabilityWithProductContingentJoin WHERE productAvailabilityId = :productAvailabilityId)")
    abstract suspend fun productContingentForProductAvailability(productAvailabilityId: String): List<ProductContingent>

    /**
     * An empty set expands to IN() and deletes nothing; like the other non-suspend deletes here,
     * it runs synchronously on the calling thread.
     */
    @Query("DELETE FROM ProductAvailabilityWithProductContingentJoin WHERE productAvailabilityId IN(:deletedSet)")
    abstract fun deleteByProductAvailabilities(deletedSet: Set<String>)

    @Query("DELETE FROM ProductAvailabilityWithProductContingentJoin WHERE productAvailabilityId IN(:productAvailabilityId)")
    abstract fun deleteByProductAvailability(productAvailabilityId: String)

    @Query("DELETE FROM ProductAvailabilityWithProductContingentJoin WHERE productContingentId IN(:deletedSet)")
    abstract fun deleteByProductContingents(deletedSet: Set<String>)
    @Query("DELETE FROM ProductAvailabilityWithProductContingentJoin WHERE productContingentId IN(:productContingentId)")
    abstract fun deleteByProductContingent(productContingentId: String)
}
