package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

/**
 * Wraps each response item, in order, with the first wrapper whose condition it meets; an item no
 * wrapper takes is left out. The item's own icon, colour index (0 when missing) and total go to the
 * wrapper.
 */
open class SimpleMapContentItemWrapperFactory(
    private val contentRepositories: ContentRepositories,
    private val likeRepository: LikeRepository,
    private val items: List<MapApiResponseItem>,
    private val itemWrappers: List<MapItemWrapper>,
    private val distinctLocation: (Double, Double) -> Pair<Double, Double>,
) : MapContentItemWrapperFactory {

    override suspend fun createMapItems(): List<MapItem> = items.flatMap { item ->
        itemWrappers.firstOrNull { it.checkCondition(item) }
            ?.wrapItems(item, contentRepositories, likeRepository, item.iconUrl, item.iconColorIndex ?: 0, item.total, distinctLocation)
            .orEmpty()
    }
}
