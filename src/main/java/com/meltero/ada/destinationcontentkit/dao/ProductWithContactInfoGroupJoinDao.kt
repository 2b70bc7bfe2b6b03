/*
 * Resolves a product's contact info groups through ProductWithContactInfoGroupJoin, and deletes
 * links for a set of product ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductWithContactInfoGroupJoin

@Dao
abstract class ProductWithContactInfoGroupJoinDao : JoinBaseDao<ProductWithContactInfoGroupJoin> {

    /**
     * Each ContactInfoGroupDbModel row matching a link is returned once, in no set order; a
     * product with no links yields an empty list.
     */
    @Query("SELECT * from ContactInfoGroupDbModel WHERE id in (SELECT contactInfoGroupId FROM ProductWithContactInfoGroupJoin WHERE productId = :productId)")
    abstract suspend fun contactInfoGroupsForProduct(productId: String): List<ContactInfoGroup>

    @Query("DELETE FROM ProductWithContactInfoGroupJoin WHERE productId IN(:deletedSet)")
    abstract fun deleteByProducts(deletedSet: Set<String>)

}
