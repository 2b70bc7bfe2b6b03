/*
 * Turns one map API item into a tour marker for the map. checkCondition only asks the injected
 * predicate whether this wrapper applies. wrapItems then loads the tour by the item's id, and the
 * private wrap builds at most one MapItem.MapContentItem.Tour from the tour, its hero assets,
 * categories, route info group and like state. A missing tour or a missing start location yields
 * an empty list instead of a marker.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItemFactory

/**
 * viewItemId is passed into every built item so the list can choose its layout; shouldWrapItem
 * decides which API items this wrapper claims.
 */
class MapItemTourWrapper(
    private val viewItemId: Int = R.layout.item_map_content_tour,
    private val shouldWrapItem: (item: MapApiResponseItem) -> Boolean,
) : MapItemWrapper {
    override suspend fun checkCondition(item: MapApiResponseItem): Boolean {
        return shouldWrapItem(item)
    }

    override suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> Pair<Double, Double>,
    ): List<MapItem> {
        // A null lookup means no tour is stored for this id, so the item is skipped rather than
        // failing.
        val tour = contentRepositories.tour.single(item.id) ?: return emptyList()
        return wrap(
            tour = tour,
            contentRepositories = contentRepositories,
            likeRepository = likeRepository,
            iconUrl = iconUrl,
            iconColorIndex = iconColorIndex,
            totalCount = totalCount,
        )
    }

    private suspend fun wrap(
        tour: Tour,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
    ): List<MapItem.MapContentItem.Tour> {
        val id = tour.id
        val title = tour.title
        // The start location is the marker position, so a tour with a missing latitude or
        // longitude produces no marker at all.
        val startLatitude = tour.startLocation?.latitude ?: return emptyList()
        val startLongitude = tour.startLocation?.longitude ?: return emptyList()
        // Assets without a url are dropped, and ifEmpty turns an empty result into null so "no
        // usable image" and "no assets" are treated alike.
        val image = contentRepositories.tour.heroAssets(id).mapNotNull { it.url }.ifEmpty { null }
        val category: LocalizedString? = contentRepositories.tour.productCategories(id).firstOrNull()?.title
        // topTour may be null, and only an explicit true counts as top.
        val topTour: Boolean = tour.topTour == true

        // Route Info Group
        val routeInfoGroupItem = tour.routeInfoGroupId?.let { routeInfoGroupId ->
            RouteInfoGroupViewItemFactory.create(
                routeInfoGroupId = routeInfoGroupId,
                routeInfoGroupRepository = contentRepositories.routeInfoGroup,
                routeInfoTypeRepository = contentRepositories.routeInfoType,
                assetRepository = contentRepositories.asset
            )
        }

        // Localized title
        val tourTitle: String = title?.getLocalized() ?: ""

        // Picture
        val tourPicture: String? = image?.firstOrNull()

        // Category
        val tourCategory: String? = category?.getLocalized()

        // Route Information
        val distance = routeInfoGroupItem?.distance
        // With no routeInfoGroupId, routeInfoGroupItem is null and distance, duration and
        // difficulty all stay null.
        val time = routeInfoGroupItem?.duration
        val difficulty = routeInfoGroupItem?.difficulty
        val polyline = tour.polyline

        val mapTour = MapItem.MapContentItem.Tour(
            id = id,
            title = tourTitle,
            iconUrl = iconUrl,
            iconColorIndex = iconColorIndex,
            lat = startLatitude,
            lon = startLongitude,
            imageUrl = tourPicture,
            category = tourCategory,
            isTop = topTour,
            distance = distance,
            duration = time,
            difficulty = difficulty,
            polyline = polyline,
            totalCount = totalCount,
            viewItemId = viewItemId
        )

        // Set if liked.
        mapTour.isChecked = likeRepository.likedContentIds.contains(id)

        // The list holds exactly one item here, since both empty cases returned earlier.
        return listOf(mapTour)
    }
}
