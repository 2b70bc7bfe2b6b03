/*
 * Records one ordered link from a parent id to a child id, overriding all three JoinBase members,
 * while @Join takes its table name from TABLE_NAME below.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = ExplainerGroupWithExplainerJoin.TABLE_NAME)
data class ExplainerGroupWithExplainerJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int) : JoinBase() {

    companion object {
        const val TABLE_NAME = "explainer_group_explainer_join"
    }
}
