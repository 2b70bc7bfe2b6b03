/*
 * Maintains ProductWithFilterTagJoin between products and filter tags: it resolves a product's
 * tags and deletes links by product or tag id, singly or in sets.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithFilterTagJoin

@Dao
abstract class ProductWithFilterTagJoinDao : JoinBaseDao<ProductWithFilterTagJoin> {

    /**
     * Uses the subquery form, so each linked FilterTagDbModel row appears once, in no set order.
     */
    @Query("SELECT * from FilterTagDbModel WHERE id in (SELECT filterTagId FROM ProductWithFilterTagJoin WHERE productId = :productId)")
    abstract suspend fun filterTagsForProduct(productId: String): List<FilterTag>?

    @Query("DELETE FROM ProductWithFilterTagJoin WHERE productId = :productId")
    abstract fun deleteByProduct(productId: String)

    @Query("DELETE FROM ProductWithFilterTagJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

    /**
     * Removes every link that points at the given tags, across all products; an empty set removes
     * nothing.
     */
    @Query("DELETE FROM ProductWithFilterTagJoin WHERE filterTagId IN(:deletedSet)")
    abstract fun deleteByFilterTags(deletedSet: Set<String>)

    @Query("DELETE FROM ProductWithFilterTagJoin WHERE filterTagId = :filterTagId")
    abstract fun deleteByFilterTag(filterTagId: String)

}
