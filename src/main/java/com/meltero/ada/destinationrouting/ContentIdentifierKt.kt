package com.meltero.ada.destinationrouting

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.repository.MapMenuRepository

private const val DEFAULT_REDIRECT_MENU_ITEMS_COUNT = 1

/**
 * Checks if this map identifier only contains a single map menu item.
 * If it only contains a single map menu item, this map identifier can be interpreted as a direct link to the map menu item.
 */
suspend fun ContentIdentifier.MapIdentifier.isSingleMapMenuItem(
    map: Map,
    mapMenuRepository: MapMenuRepository
): Pair<Boolean, String?> {
    // An explicit menu item takes priority: it reports false but still returns that item's id.
    if (menuItem != null) return false to menuItem

    // A map without a menu gives (false, null) and skips the repository lookup.
    val mapMenuId = map.mapMenuId ?: return false to null

    val mapMenuItems = mapMenuRepository.mapMenuItemsForMapMenu(mapMenuId)
    // Exactly one item counts. Zero or several items both give (false, null).
    val isSingleMapMenuItem = mapMenuItems.size == DEFAULT_REDIRECT_MENU_ITEMS_COUNT

    val singleMapMenuId = if (isSingleMapMenuItem) mapMenuItems.first().id else null

    return isSingleMapMenuItem to singleMapMenuId
}
