/*
 * Contract for turning a map API item into map items. A caller asks checkCondition first to see
 * whether a wrapper handles the item, then calls wrapItems, which may return an empty list.
 * distinctLocation receives latitude and longitude and returns a coordinate pair.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

interface MapItemWrapper {
    suspend fun checkCondition(item: MapApiResponseItem): Boolean
    suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (
            Double,
            Double,
        ) -> Pair<Double, Double>,
    ): List<MapItem>
}
