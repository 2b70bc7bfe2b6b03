/*
 * Links service providers to product categories; the read turns a provider id into ProductCategory
 * rows, and the deletes clear the links for one id on either side, or everything outside a kept
 * set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithProductCategoryJoin

@Dao
abstract class ServiceProviderWithProductCategoryJoinDao: JoinBaseDao<ServiceProviderWithProductCategoryJoin> {

    /**
     * The result is unordered, and a duplicated link yields its category once because the outer
     * query filters ProductCategoryTable rather than joining it.
     */
    @Query("SELECT * " +
            "FROM ProductCategoryTable " +
            "WHERE id " +
            "IN (" +
            "SELECT productCategoryId " +
            "FROM ServiceProviderWithProductCategoryJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun productCategoriesForServiceProvider(serviceProviderId: String) : List<ProductCategory>

    /**
     * Forwards to the JoinBaseDao default unchanged, with the spread operator turning the array
     * back into vararg arguments.
     */
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithProductCategoryJoin) {
        super.insertOrUpdateOrDelete(list, *items)
    }

    /**
     * Deletes links whose category is missing from the set, so an empty set deletes every link.
     */
    @Query("DELETE FROM ServiceProviderWithProductCategoryJoinTable " +
            "WHERE productCategoryId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByProductCategories(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithProductCategoryJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithProductCategoryJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    @Query("DELETE FROM ServiceProviderWithProductCategoryJoinTable WHERE productCategoryId = :productCategoryId")
    abstract fun deleteByProductCategory(productCategoryId: String)
}
