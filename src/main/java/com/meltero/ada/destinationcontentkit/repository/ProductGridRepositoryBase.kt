/*
 * Declares what a grid repository offers beyond GridRepositoryBase: the linked product category,
 * story category and region ids, plus the products, for one grid id.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entity.GridBase
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product

interface ProductGridRepositoryBase<T : GridBase> : GridRepositoryBase<T> {

    suspend fun productCategories(id: String): List<String>

    suspend fun storyCategories(id: String): List<String>

    suspend fun products(id: String): List<Product>

    suspend fun regions(id: String): List<String>

}
