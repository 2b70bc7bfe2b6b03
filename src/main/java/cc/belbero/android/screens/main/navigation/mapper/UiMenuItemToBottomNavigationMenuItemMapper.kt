/*
 * Turns a menu entry from the content repositories into a bottom-navigation entry with a localized
 * title, an icon URL and a deep link. checkCondition accepts only UiMenuItem. mapItem builds the
 * entry and calls getDeepLinkFromUiMenuItem, which looks the content id up in the entry index and
 * then in the link or static-page repository.
 */
package cc.belbero.android.screens.main.navigation.mapper

import cc.belbero.android.screens.main.navigation.BottomNavigationMenuItem
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel

import java.net.URI

/**
 * The leading question mark lets this start a query, and drop(1) gives the bare "mainScreen=true"
 * for the contains check and for appending after an ampersand.
 */
private const val MAIN_SCREEN_PARAM = "?mainScreen=true"

class UiMenuItemToBottomNavigationMenuItemMapper : UiEntityMapper<UiMenuBase, BottomNavigationEntry> {
    override suspend fun checkCondition(item: UiMenuBase): Boolean {
        return item is UiMenuItem
    }

    override suspend fun mapItem(
        item: UiMenuBase,
        contentRepositories: ContentRepositories
    ): BottomNavigationMenuItem? {
        if (item !is UiMenuItem) {
            return null
        }
        // A missing title becomes an empty string, but a missing icon or asset leaves iconUrl
        // null.
        val title = item.title?.getLocalized() ?: ""

        val iconUrl = item.iconId?.let { iconId ->
            contentRepositories.asset.singleAsset(iconId)?.url?.getLocalized()
        }

        // The route comes from MenuItemUiModel and is computed independently of deepLink.
        return BottomNavigationMenuItem(
            itemId = item.id,
            title = title,
            iconUrl = iconUrl,
            deepLink = getDeepLinkFromUiMenuItem(item, contentRepositories),
            route = MenuItemUiModel.create(item, contentRepositories).deepLink?.route
        )
    }

    /**
     * Returns null when the item has no content id, the id has no index entry, or the referenced
     * entry or its URL does not exist. Only the link and static content page types produce a link.
     */
    private suspend fun getDeepLinkFromUiMenuItem(
        uiMenuItem: UiMenuItem,
        contentRepositories: ContentRepositories
    ): DeepLink? {
        val contentId = uiMenuItem.contentId ?: return null
        val index = contentRepositories.entryIndex.singleEntryIndex(contentId) ?: return null
        return when (index.contentType) {
            EContentType.link -> {
                // Check if the link exist...
                val uiLink = contentRepositories.link.single(contentId) ?: return null
                val linkUrl = uiLink.url ?: return null
                // pages links get the main screen param unless they already carry it
                if (linkUrl.contains("/pages") and !linkUrl.contains(MAIN_SCREEN_PARAM.drop(1))) {
                    // For example, "/pages/a" becomes "/pages/a?mainScreen=true", and
                    // "/pages/a?x=1" becomes "/pages/a?x=1&mainScreen=true".
                    val param = if (linkUrl.contains('?')) "&" + MAIN_SCREEN_PARAM.drop(1) else MAIN_SCREEN_PARAM
                    // URI throws URISyntaxException for a string it cannot parse, and that
                    // exception propagates out of mapItem instead of yielding null.
                    DeepLink.create(URI("$linkUrl$param"))
                } else DeepLink.create(URI(linkUrl))
            }

            EContentType.staticContentPage -> {
                // Check if the static content page exist...
                contentRepositories.staticContentPage.single(contentId)
                    ?: return null
                // The page is fetched only to confirm it exists, and the link is built from the
                // content id, so id "abc" gives "/pages/abc?mainScreen=true".
                DeepLink.create(URI("/pages/$contentId$MAIN_SCREEN_PARAM"))
            }

            else -> null
        }
    }
}
