/*
 * Bottom navigation entry that opens a submenu rather than navigating: a click loads its sheet
 * items into the supplied list adapter, then expands the bottom sheet.
 */
package cc.belbero.android.screens.main.navigation

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationMenuItem
import cc.belbero.skilineuikit.views.navigation.BottomNavigationClickDependency
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior

data class BottomNavigationMenu(
    override val itemId: String,
    override val title: String,
    override val iconUrl: String? = null,
    override val iconResId: Int? = null,
    private val subMenus: List<SheetNavigationMenuItem>?
) : BottomNavigationEntry {

    /**
     * Requires the dependency's adapter to be a ListAdapter, else the cast throws; a null subMenus
     * submits null, which clears the list.
     */
    override fun <T, VH : RecyclerView.ViewHolder, V : View> performClick(
        dependency: BottomNavigationClickDependency<T, VH, V>
    ) {
        // shows the sub navigation items of this sub menu
        @Suppress("UNCHECKED_CAST")
        (dependency.navigationClickDependencyAdapter as ListAdapter<SheetNavigationMenuItem, VH>).submitList(subMenus)
        // With no bottom sheet behavior, the list still updates but nothing expands.
        dependency.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
