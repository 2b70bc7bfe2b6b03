/*
 * Menu view whose only change is that each item view it creates is a
 * BelberoBottomNavigationItemView, so the menu entry styling applies to its items.
 */
package cc.belbero.skilineuikit.views.navigation.bottomnavigation

import android.content.Context

import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarItemView

internal class BelberoBottomNavigationMenuView(context: Context) : BottomNavigationMenuView(context) {

    override fun createNavigationBarItemView(context: Context): NavigationBarItemView {
        return BelberoBottomNavigationItemView(context)
    }
}
