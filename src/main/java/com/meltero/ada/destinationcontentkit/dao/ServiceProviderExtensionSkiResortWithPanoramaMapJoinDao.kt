/*
 * Resolves a ski resort service provider extension to its panorama map media assets through a link
 * table and clears those links by extension id. Media asset rows are not deleted here.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithPanoramaMapJoin

@Dao
abstract class ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao :
    JoinBaseDao<ServiceProviderExtensionSkiResortWithPanoramaMapJoin> {

    @Transaction
    @Query(
        "SELECT * FROM ${MediaAsset.TABLE_NAME} pg " +
            "INNER JOIN ${ServiceProviderExtensionSkiResortWithPanoramaMapJoin.TABLE_NAME} j " +
            "ON pg.${MediaAsset.ID} = " +
            "j.${ServiceProviderExtensionSkiResortWithPanoramaMapJoin.PANORAMA_MAP_ID} " +
            "WHERE j.${ServiceProviderExtensionSkiResortWithPanoramaMapJoin.SERVICE_PROVIDER_EXTENSION_ID} = " +
            ":serviceProviderExtensionId"
    )
    /**
     * Returns a list, not one asset, so every linked asset comes back; an empty list means no link
     * has a matching media asset row.
     */
    abstract suspend fun panoramaMapForServiceProviderExtension(
        serviceProviderExtensionId: String
    ): List<MediaAsset>

    /**
     * An empty set deletes nothing.
     */
    @Query(
        "DELETE FROM ${ServiceProviderExtensionSkiResortWithPanoramaMapJoin.TABLE_NAME} WHERE " +
            "${ServiceProviderExtensionSkiResortWithPanoramaMapJoin.SERVICE_PROVIDER_EXTENSION_ID} IN (:deletedSet)"
    )
    abstract fun deleteByServiceProviderExtensions(deletedSet: Set<String>)
}
