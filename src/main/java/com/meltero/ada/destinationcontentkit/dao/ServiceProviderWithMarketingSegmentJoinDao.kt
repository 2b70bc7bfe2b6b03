/*
 * Holds links from service providers to marketing segments, with a read that returns a provider's
 * full MarketingSegment rows and a single delete that prunes by provider.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderWithMarketingSegmentJoin

@Dao
abstract class ServiceProviderWithMarketingSegmentJoinDao : JoinBaseDao<ServiceProviderWithMarketingSegmentJoin> {

    /**
     * Returns whole MarketingSegment rows, each once, for the segment ids linked to the provider.
     */
    @Query("SELECT * FROM MarketingSegmentTable " +
            "WHERE id " +
            "IN (" +
            "SELECT marketingSegmentId " +
            "FROM ServiceProviderWithMarketingSegmentJoinTable " +
            "WHERE serviceProviderId = :serviceProviderId" +
            ")")
    abstract suspend fun marketingSegmentIdsByServiceProviderId(serviceProviderId: String): List<MarketingSegment>

    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ServiceProviderWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Deletes every link whose provider is outside the set; an empty set clears the table.
     */
    @Query("DELETE FROM ServiceProviderWithMarketingSegmentJoinTable WHERE serviceProviderId NOT IN (:deletedSet)")
    abstract fun deleteByServiceProvider(deletedSet: Set<String>)
}
