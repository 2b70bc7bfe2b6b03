/*
 * Links adventures to badges: one adventure's links become MyMomentsBadge rows, and the links for
 * a set of adventure ids are removed in bulk.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventureWithMyMomentsBadgeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge

@Dao
abstract class MyMomentsAdventureWithMyMomentsBadgeJoinDao :
    JoinBaseDao<MyMomentsAdventureWithMyMomentsBadgeJoin> {
    @Query("delete from MyMomentsAdventureWithMyMomentsBadgeJoin where adventureId in (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    /**
     * The inner join drops links to missing badges, and with no order by, the badge order is not
     * guaranteed.
     */
    @Query(
        """select mmb.* from MyMomentsAdventureWithMyMomentsBadgeJoin j 
                                            inner join MyMomentsBadge mmb on mmb.id = j.badgeId
                                            where adventureId = :adventureId"""
    )
    abstract suspend fun badgesForAdventure(adventureId: String): List<MyMomentsBadge>
}
