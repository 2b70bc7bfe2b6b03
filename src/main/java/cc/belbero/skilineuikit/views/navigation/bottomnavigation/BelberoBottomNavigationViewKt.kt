/*
 * Fills the navigation view from a list of entries, letting a MainActionPresenter take over the
 * entries it picks and adding the rest as menu items, then applies the shared icon size and tint.
 */
@file:JvmName("BelberoBottomNavigationViewKt")

package cc.belbero.skilineuikit.views.navigation.bottomnavigation

import android.content.Context

import androidx.core.content.ContextCompat

import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry

import com.meltero.ada.destinationresources.R
import com.squareup.picasso.Target

fun BelberoBottomNavigationView.setup(items: List<BottomNavigationEntry>, iconTargets: MutableSet<Target>, mainActionPresenter: MainActionPresenter, context: Context) {
    // Clearing first makes repeated setup calls rebuild the menu instead of appending to it.
    menu.clear()
    items.forEachIndexed { index, item ->
        if (mainActionPresenter.shouldRenderAsMainAction(item = item, index = index, allItems = items)) {
            mainActionPresenter.render(item = item, navigationView = this)
        } else {
            item.addAndSetup(iconTargets = iconTargets, menu = menu, context = context)
        }
    }

    // These are applied after the items are added, and the item views' overrides then enlarge and
    // retint the empty-titled entry.
    itemIconSize = resources.getDimensionPixelSize(R.dimen.live_menu_button_image_size)
    itemIconTintList = ContextCompat.getColorStateList(context, cc.belbero.skilineuikit.R.color.navigation_menu_item_button)
}
