/*
 * Describes one row of the join table that links a route info group, as parent, to a route info
 * item, as child, with an orderIndex kept alongside the pair.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "route_info_group_route_info_item_join")
internal data class RouteInfoGroupWithRouteInfoItemJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase() {
    companion object {
        /**
         * Must stay equal to the tableName given in the Join annotation above.
         */
        const val TABLE_NAME = "route_info_group_route_info_item_join"
        const val ROUTE_INFO_GROUP_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val ROUTE_INFO_ITEM_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
