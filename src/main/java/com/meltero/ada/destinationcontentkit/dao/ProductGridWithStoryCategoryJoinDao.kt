/*
 * Lists the story category ids linked to a product grid through product_grid_story_category_join,
 * and deletes those links by grid id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGridWithStoryCategoriesJoin

@Dao
abstract class ProductGridWithStoryCategoryJoinDao : JoinBaseDao<ProductGridWithStoryCategoriesJoin> {

    /**
     * Ids of the stored story categories, in the link table's orderIndex order.
     */
    @Query("SELECT story_category.id FROM story_category INNER JOIN product_grid_story_category_join ON story_category.id = product_grid_story_category_join.childId WHERE product_grid_story_category_join.parentId = :productGridId ORDER BY orderIndex ASC")
    abstract suspend fun storyCategoriesForProductGrid(productGridId: String): List<String>

    /**
     * Deletes the link rows for every grid id in the set, while the story_category rows themselves
     * stay; an empty set deletes nothing.
     */
    @Query("DELETE FROM product_grid_story_category_join WHERE parentId IN(:deletedSet)")
    abstract fun deleteByProductGrids(deletedSet: Set<String>)
}
