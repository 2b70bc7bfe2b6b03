/*
 * Used by setup to pick, from each entry and its index in the full list, the entries that render
 * builds itself.
 */
package cc.belbero.skilineuikit.views.navigation.bottomnavigation

import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry

import com.google.android.material.bottomnavigation.BottomNavigationView

interface MainActionPresenter {
    fun shouldRenderAsMainAction(item: BottomNavigationEntry, index: Int, allItems: List<BottomNavigationEntry>): Boolean
    fun render(item: BottomNavigationEntry, navigationView: BottomNavigationView)
}
