/*
 * One row of the generic_group_references_join table, linking a parent id to a child id;
 * orderIndex gives the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "generic_group_references_join")
data class GenericGroupWithReferencesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
