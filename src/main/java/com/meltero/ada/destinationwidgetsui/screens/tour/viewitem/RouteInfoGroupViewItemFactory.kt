/*
 * Builds a route info group view item from repository data, or null when the group is missing or
 * has no stored items. Items are paired with their types, then turned into view items by the
 * injected item factory. Any item lacking a type, format, localized value or factory result is
 * dropped. The title falls back from frontend title to title to a string resource.
 */
package com.meltero.ada.destinationwidgetsui.screens.tour.viewitem

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.RouteInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.RouteInfoTypeRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R

object RouteInfoGroupViewItemFactory {
    suspend fun create(
        routeInfoGroupId: String,
        routeInfoGroupRepository: RouteInfoGroupRepository,
        routeInfoTypeRepository: RouteInfoTypeRepository,
        assetRepository: AssetRepository,
        routeInfoItemViewItemFactory: RouteInfoItemViewItemFactory = RouteInfoItemViewItemFactory
    ): RouteInfoGroupViewItem? {
        val routeInfoGroup = routeInfoGroupRepository.singleRouteInfoGroup(id = routeInfoGroupId)
            ?: return null

        val routeInfoItems = routeInfoGroupRepository.routeInfoItems(routeInfoGroupId)

        // Only raw items are checked here, so if every item is dropped below, a group with an
        // empty list is still returned.
        if (routeInfoItems.isEmpty()) return null

        // A frontend title that is present but does not localize also falls back to the plain
        // title.
        val title = (routeInfoGroup.frontendTitle?.getLocalized()
            ?: routeInfoGroup.title?.getLocalized())
            .let { if (it != null) XMLText.Text(it) else XMLText.Resource(R.string.Route_Information) }

        val routeInfoItemsWithRouteInfoTypes =
            routeInfoItems
                .mapNotNull { routeInfoItem ->
                    val routeInfoTypeId = routeInfoItem.routeInfoTypeId ?: return@mapNotNull null
                    routeInfoTypeRepository.singleRouteInfoType(id = routeInfoTypeId)?.let { routeInfoItem to it }
                }

        val routeInfoItemViewItems = routeInfoItemsWithRouteInfoTypes
            .mapNotNull { (routeInfoItem, routeInfoType) ->
                val format = routeInfoType.formats.firstOrNull() ?: return@mapNotNull null
                val value = routeInfoItem.value ?: return@mapNotNull null
                val localizedValue = value.getLocalized() ?: return@mapNotNull null
                // A missing icon id, asset or url leaves iconUrl null without dropping the item.
                val iconUrl =
                    routeInfoType.iconId?.let {
                        assetRepository.singleAsset(id = it)?.url?.getLocalized()
                    }
                routeInfoItemViewItemFactory.create(
                    title = routeInfoType.title?.getLocalized().orEmpty(),
                    value = localizedValue,
                    renderingFormat = format,
                    iconUrl = iconUrl
                ) ?: return@mapNotNull null
            }

        return RouteInfoGroupViewItem(
            title = title,
            items = routeInfoItemViewItems
        )
    }
}
