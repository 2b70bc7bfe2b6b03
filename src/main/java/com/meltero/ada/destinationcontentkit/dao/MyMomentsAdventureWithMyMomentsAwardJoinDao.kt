/*
 * Links adventures and awards in both directions: it finds the adventure ids that carry a given
 * award, reads the awards of one adventure, and clears the links for a set of adventure ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsAwardJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward

@Dao
abstract class MyMomentsAdventureWithMyMomentsAwardJoinDao :
    JoinBaseDao<MyMomentsAdventureWithMyMomentsAwardJoin> {
    @Query("delete from MyMomentsAdventureWithMyMomentsAwardJoin where adventureId in (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    /**
     * Reads only the join table, so ids are returned even when the adventure row is gone, and with
     * no order clause their order is not guaranteed.
     */
    @Query(
        """select adventureId from MyMomentsAdventureWithMyMomentsAwardJoin
                        where awardId = :awardId""")
    abstract suspend fun adventuresForAward(awardId: String): List<String>

    /**
     * Unlike the activity links, there is no order by here, so the award order is unspecified;
     * links to missing awards drop out.
     */
    @Query(
        """select mma.* from MyMomentsAdventureWithMyMomentsAwardJoin j 
                                            inner join MyMomentsAward mma on mma.id = j.awardId
                                            where adventureId = :adventureId"""
    )
    abstract suspend fun awardsForAdventure(adventureId: String): List<MyMomentsAward>
}
