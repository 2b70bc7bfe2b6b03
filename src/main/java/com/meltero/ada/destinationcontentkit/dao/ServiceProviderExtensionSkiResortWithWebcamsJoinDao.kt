/*
 * Resolves a ski resort service provider extension to its webcam group rows through a link table.
 * It also clears those links in bulk by extension id and leaves webcam group rows in place.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWebcamsJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup

@Dao
abstract class ServiceProviderExtensionSkiResortWithWebcamsJoinDao
    : JoinBaseDao<ServiceProviderExtensionSkiResortWithWebcamsJoin> {

        // Inner join in one transaction: links without a webcam group row are skipped, and an
        // unknown extension id gives an empty list.
        @Transaction
        @Query(
            "SELECT * FROM ${WebcamGroup.TABLE_NAME} pg " +
                "INNER JOIN ${ServiceProviderExtensionSkiResortWithWebcamsJoin.TABLE_NAME} j " +
                "ON pg.${WebcamGroup.ID} = " +
                "j.${ServiceProviderExtensionSkiResortWithWebcamsJoin.WEBCAMS_ID} " +
                "WHERE j.${ServiceProviderExtensionSkiResortWithWebcamsJoin.SERVICE_PROVIDER_EXTENSION_ID} = " +
                ":serviceProviderExtensionId"
        )
        abstract suspend fun webcamsForServiceProviderExtension(
            serviceProviderExtensionId: String
        ): List<WebcamGroup>

        // Keyed on extension ids; an empty set deletes nothing.
        @Query(
            "DELETE FROM ${ServiceProviderExtensionSkiResortWithWebcamsJoin.TABLE_NAME} WHERE " +
                "${ServiceProviderExtensionSkiResortWithWebcamsJoin.SERVICE_PROVIDER_EXTENSION_ID} IN (:deletedSet)"
        )
        abstract fun deleteByServiceProviderExtensions(deletedSet: Set<String>)
}
