/*
 * Links adventures to regions, turning one adventure's links into Region rows and clearing the
 * links for a set of adventure ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region

@Dao
abstract class MyMomentsAdventureWithRegionJoinDao :
    JoinBaseDao<MyMomentsAdventureWithRegionJoin> {
    /**
     * Only link rows are deleted; Region rows are kept.
     */
    @Query("delete from MyMomentsAdventureWithRegionJoin where adventureId in (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    /**
     * The result is unordered, and a link whose Region row no longer exists is dropped by the
     * inner join.
     */
    @Query(
        """select r.* from MyMomentsAdventureWithRegionJoin j 
                                            inner join Region r on r.id = j.regionId
                                            where adventureId = :adventureId"""
    )
    abstract suspend fun regionsForAdventure(adventureId: String): List<Region>
}
