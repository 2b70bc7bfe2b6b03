/*
 * Maps an item with the first mapper, in list order, whose condition accepts it.
 */
package com.meltero.ada.destinationcontentkit.entityMapper

import com.meltero.ada.destinationcontentkit.repository.ContentRepositories

internal class SimpleUIEntityFactory<CI, RI>(
    private val contentRepositories: ContentRepositories
) : UiEntityFactory<CI, RI> {
    /**
     * Null if no mapper matches or the chosen one returns null.
     */
    override suspend fun createItem(mappers: List<UiEntityMapper<CI, RI>>, item: CI): RI? =
        mappers.firstOrNull { it.checkCondition(item) }?.mapItem(item, contentRepositories)
}
