/*
 * Keeps the rows that tie gamification adventures (parentId) to service providers (childId),
 * resolving an adventure's providers and replacing or removing its ties.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventureWithServiceProviderJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider

@Dao
abstract class GamificationAdventureWithServiceProviderJoinDao : JoinBaseDao<GamificationAdventureWithServiceProviderJoin> {
    /**
     * Runs inside a transaction; because of the inner join, a tie whose provider row is missing
     * yields nothing.
     */
    @Transaction
    @Query(
        "SELECT  s.*  FROM ServiceProvider as s " +
            "INNER JOIN GamificationAdventureWithServiceProviderJoin as tijoin ON s.id = tijoin.childId " +
            "WHERE parentId = :gamificationAdventureId"
    )
    abstract suspend fun serviceProvidersForGamificationAdventure(gamificationAdventureId: String): List<ServiceProvider>

    override fun insertOrUpdateOrDelete(parentIds: List<String>, vararg joins: GamificationAdventureWithServiceProviderJoin) {
        super.insertOrUpdateOrDelete(parentIds, *joins)
    }

    /**
     * Only join rows go; the ServiceProvider rows they point to are untouched.
     */
    @Query("DELETE FROM GamificationAdventureWithServiceProviderJoin WHERE parentId IN (:deletedSet)")
    abstract fun deleteByGamificationAdventures(deletedSet: Set<String>)
}
