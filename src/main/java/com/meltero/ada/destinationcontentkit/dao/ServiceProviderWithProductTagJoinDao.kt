/*
 * Reads and prunes links between service providers and product tags in
 * ServiceProviderWithProductTagJoinTable, through a subquery read and deletes by single id or by a
 * set of ids to keep.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithProductTagJoin

@Dao
abstract class ServiceProviderWithProductTagJoinDao: JoinBaseDao<ServiceProviderWithProductTagJoin> {

    /**
     * Gives the ProductTag rows linked to one provider, each once and unordered; with no links the
     * list is empty.
     */
    @Query("SELECT * " +
            "FROM ProductTagTable " +
            "WHERE id " +
            "IN (" +
            "SELECT productTagId " +
            "FROM ServiceProviderWithProductTagJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId " +
            ")")
    abstract suspend fun productTagsForServiceProvider(serviceProviderId: String) : List<ProductTag>
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithProductTagJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    @Query("DELETE FROM ServiceProviderWithProductTagJoinTable " +
            "WHERE productTagId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByProductTags(deletedSet: Set<String>)

    /**
     * Any provider id not named in the set loses every link, so the set must name all providers
     * still present.
     */
    @Query("DELETE FROM ServiceProviderWithProductTagJoinTable " +
            "WHERE serviceProviderId " +
            "NOT IN (:deletedSet) ")
    abstract fun deleteByServiceProviders(deletedSet: Set<String>)

    @Query("DELETE FROM ServiceProviderWithProductTagJoinTable WHERE serviceProviderId = :serviceProviderId")
    abstract fun deleteByServiceProvider(serviceProviderId: String)

    /**
     * Drops one tag from every provider that links to it.
     */
    @Query("DELETE FROM ServiceProviderWithProductTagJoinTable WHERE productTagId = :productTagId")
    abstract fun deleteByProductTag(productTagId: String)
}
