/*
 * Turns a menu entry into a navigation-sheet item with a localized title, an icon URL and a deep
 * link resolved through the entry index and the link repository. Unlike the bottom-navigation
 * mapper, it adds no main-screen parameter and gives no link for static content pages.
 */
package cc.belbero.android.screens.main.navigation.mapper

import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationMenuItem
import cc.belbero.skilinekit.deeplink.DeepLink

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel

import java.net.URI

class UiMenuItemToSheetNavigationMenuItemMapper : UiEntityMapper<UiMenuBase, SheetNavigationMenuItem> {
    override suspend fun checkCondition(item: UiMenuBase): Boolean {
        return item is UiMenuItem
    }

    override suspend fun mapItem(
        item: UiMenuBase,
        contentRepositories: ContentRepositories
    ): SheetNavigationMenuItem? {
        if (item !is UiMenuItem) {
            return null
        }
        val title = item.title?.getLocalized() ?: ""

        // Falls back to an empty string, so iconUrl is never null here.
        val iconUrl = item.iconId?.let { iconId ->
            contentRepositories.asset.singleAsset(iconId)?.url?.getLocalized()
        } ?: ""

        // The route comes from MenuItemUiModel and is computed independently of deepLink.
        return SheetNavigationMenuItem(
            id = item.id,
            title = title,
            iconUrl = iconUrl,
            deepLink = getDeepLinkFromUiMenuItem(item, contentRepositories),
            route = MenuItemUiModel.create(item, contentRepositories).deepLink?.route
        )
    }

    private suspend fun getDeepLinkFromUiMenuItem(
        uiMenuItem: UiMenuItem,
        contentRepositories: ContentRepositories
    ): DeepLink? {
        val contentId = uiMenuItem.contentId ?: return null
        // Not null-checked here: a missing index makes the when below take its else branch and
        // return null.
        val index = contentRepositories.entryIndex.singleEntryIndex(contentId)

        return when (index?.contentType) {
            EContentType.link -> {
                // Check if the link exist...
                val uiLink = contentRepositories.link.single(contentId) ?: return null
                val url = uiLink.url ?: return null
                // The stored URL is used unchanged. URI throws URISyntaxException if it cannot
                // parse the URL, and the exception propagates out of mapItem.
                DeepLink.create(URI(url))
            }
            else -> null
        }
    }
}
