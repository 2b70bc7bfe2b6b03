/*
 * Turns a UiMenu content entity into a BottomNavigationMenu. It resolves the menu's optional icon
 * to a localized asset URL, loads the menu's child items, and maps each child through the injected
 * sheet mapper, dropping any child that mapper returns null for. checkCondition accepts only
 * UiMenu items, and mapItem returns null for anything else.
 */
package cc.belbero.android.screens.main.navigation.mapper

import cc.belbero.android.app.Environment
import cc.belbero.android.screens.main.navigation.BottomNavigationMenu
import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationMenuItem
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry

import com.meltero.ada.destinationcontentkit.entity.UiMenuBase
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entityMapper.UiEntityMapper
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenu
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories

class UiMenuToBottomNavigationMenuMapper internal constructor(
    private val sheetNavigationMapper: UiEntityMapper<UiMenuBase, SheetNavigationMenuItem>
): UiEntityMapper<UiMenuBase, BottomNavigationEntry> {
    override suspend fun mapItem(
        item: UiMenuBase,
        contentRepositories: ContentRepositories
    ): BottomNavigationMenu? {
        // Any other UiMenuBase kind yields null, matching what checkCondition accepts.
        val menu = item as? UiMenu ?: return null
        // A missing iconId, asset or URL leaves assetUrl null.
        val assetUrl = menu.iconId?.let { iconID ->
            Environment.current.contentRepositories.asset.singleAsset(iconID)?.url?.getLocalized()
        }
        // Children are read from the repositories passed in, while the icon asset is read from
        // Environment.current.
        val iconItems = contentRepositories.uiMenu.uiMenuItems(menu.id)
        val sheetMenuItems = iconItems.mapNotNull { iconItem ->
            sheetNavigationMapper.mapItem(iconItem, contentRepositories)
        }

        // A missing title becomes an empty string.
        return BottomNavigationMenu(menu.id, menu.title?.getLocalized() ?: "", assetUrl, null, sheetMenuItems)
    }

    override suspend fun checkCondition(item: UiMenuBase): Boolean {
        return item is UiMenu
    }
}
