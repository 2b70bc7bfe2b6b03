/*
 * Resolves a ski resort service provider extension to its weather group rows through a link table
 * and clears those links in bulk by extension id. Weather group rows themselves are left
 * untouched.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithWeatherJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup

@Dao
abstract class ServiceProviderExtensionSkiResortWithWeatherJoinDao
    : JoinBaseDao<ServiceProviderExtensionSkiResortWithWeatherJoin> {

        // The inner join runs in one transaction and skips links whose weather group id matches no
        // row; no ORDER BY fixes the order.
        @Transaction
        @Query(
            "SELECT * FROM ${WeatherGroup.TABLE_NAME} pg " +
                "INNER JOIN ${ServiceProviderExtensionSkiResortWithWeatherJoin.TABLE_NAME} j " +
                "ON pg.${WeatherGroup.ID} = " +
                "j.${ServiceProviderExtensionSkiResortWithWeatherJoin.WEATHER_GROUP_ID} " +
                "WHERE j.${ServiceProviderExtensionSkiResortWithWeatherJoin.SERVICE_PROVIDER_EXTENSION_ID} = " +
                ":serviceProviderExtensionId"
        )
        abstract suspend fun weatherForServiceProviderExtension(
            serviceProviderExtensionId: String
        ): List<WeatherGroup>

        // The match is on the extension id column, so pass extension ids, not weather group ids.
        @Query(
            "DELETE FROM ${ServiceProviderExtensionSkiResortWithWeatherJoin.TABLE_NAME} WHERE " +
                "${ServiceProviderExtensionSkiResortWithWeatherJoin.SERVICE_PROVIDER_EXTENSION_ID} IN (:deletedSet)"
        )
        abstract fun deleteByServiceProviderExtensions(deletedSet: Set<String>)
}
