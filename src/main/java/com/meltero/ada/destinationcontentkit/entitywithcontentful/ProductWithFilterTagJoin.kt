/*
 * Data class for one product_filter_tag_join row, carrying the parentId, childId and orderIndex
 * values that JoinBase declares.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_filter_tag_join")
data class ProductWithFilterTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
