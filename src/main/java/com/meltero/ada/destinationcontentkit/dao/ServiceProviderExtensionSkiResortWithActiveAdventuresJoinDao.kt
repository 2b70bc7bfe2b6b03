/*
 * Resolves a ski resort service provider extension to its active adventure rows through a link
 * table, and clears those links by extension id. The select is an inner join run in one
 * transaction. The delete removes link rows only and leaves adventure and extension rows as they
 * are.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResortWithActiveAdventuresJoin

@Dao
abstract class ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao :
    JoinBaseDao<ServiceProviderExtensionSkiResortWithActiveAdventuresJoin> {

    /**
     * An extension with no links, or whose links point at missing adventure rows, yields an empty
     * list.
     */
    @Transaction
    @Query(
        "SELECT * FROM ${MyMomentsAdventure.TABLE_NAME} pg " +
            "INNER JOIN ${ServiceProviderExtensionSkiResortWithActiveAdventuresJoin.TABLE_NAME} j " +
            "ON pg.${MyMomentsAdventure.ID} = " +
            "j.${ServiceProviderExtensionSkiResortWithActiveAdventuresJoin.ACTIVE_ADVENTURE_ID} " +
            "WHERE j.${ServiceProviderExtensionSkiResortWithActiveAdventuresJoin.SERVICE_PROVIDER_EXTENSION_ID} = " +
            ":serviceProviderExtensionId"
    )
    abstract suspend fun activeAdventuresForServiceProviderExtension(
        serviceProviderExtensionId: String
    ): List<MyMomentsAdventure>

    @Query(
        "DELETE FROM ${ServiceProviderExtensionSkiResortWithActiveAdventuresJoin.TABLE_NAME} WHERE " +
            "${ServiceProviderExtensionSkiResortWithActiveAdventuresJoin.SERVICE_PROVIDER_EXTENSION_ID} IN (:deletedSet)"
    )
    abstract fun deleteByServiceProviderExtensions(deletedSet: Set<String>)
}
