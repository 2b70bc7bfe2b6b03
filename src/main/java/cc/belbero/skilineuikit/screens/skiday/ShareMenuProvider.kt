/*
 * Inflates the share menu and forwards every item selection to the given listener, returning its
 * result as whether the click was handled. The share item's visibility is read from isShareEnabled
 * only while the menu is being created.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import cc.belbero.skilineuikit.R

internal class ShareMenuProvider(
    private val menuClickListener: MenuItem.OnMenuItemClickListener
) : MenuProvider {

    var isShareEnabled: Boolean = false

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.skiui_menu_share, menu)
        menu.findItem(R.id.item_share)?.isVisible = isShareEnabled
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return menuClickListener.onMenuItemClick(menuItem)
    }
}
