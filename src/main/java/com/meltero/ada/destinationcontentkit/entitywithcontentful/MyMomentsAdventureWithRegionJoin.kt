/*
 * Declares a join row linking a parent id to a child id with an order index, under the table name
 * in its companion constant.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = MyMomentsAdventureWithRegionJoin.TABLE_NAME)
data class MyMomentsAdventureWithRegionJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        const val TABLE_NAME = "my_moments_adventure_region_join"
    }
}
