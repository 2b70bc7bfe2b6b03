/*
 * Links adventures to their activities in sortKey order. A read turns one adventure's links into
 * MyMomentsActivity rows, and a bulk delete removes all links for a set of adventure ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsActivityJoin

@Dao
abstract class MyMomentsAdventureWithMyMomentsActivityJoinDao :
    JoinBaseDao<MyMomentsAdventureWithMyMomentsActivityJoin> {
    /**
     * The set holds adventure ids and is matched against adventureId.
     */
    @Query("delete from MyMomentsAdventureWithMyMomentsActivityJoin where adventureId in (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    /**
     * The inner join skips links to deleted activities, and the rows follow sortKey.
     */
    @Query(
        """select mma.* from MyMomentsAdventureWithMyMomentsActivityJoin j 
                                            inner join MyMomentsActivity mma on mma.id = j.activityId
                                            where adventureId = :adventureId 
                                            order by j.sortKey"""
    )
    abstract suspend fun activitiesForAdventure(adventureId: String): List<MyMomentsActivity>
}
