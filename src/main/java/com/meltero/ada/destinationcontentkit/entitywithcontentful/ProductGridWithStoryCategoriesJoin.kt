/*
 * Holds one ordered product grid to story category link as a row of the table named in the Join
 * annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_grid_story_category_join")
data class ProductGridWithStoryCategoriesJoin constructor(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
