/*
 * Holds one row of tour_product_category_join; as a plain class, it has no generated copy, and
 * equality is by instance, not field values.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_product_category_join")
class TourWithProductCategoriesJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
