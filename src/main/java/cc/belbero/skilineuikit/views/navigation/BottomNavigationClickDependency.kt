/*
 * Bundles what an entry's performClick receives: a context, the bottom sheet's behavior and the
 * list adapter, typed by the adapter item, the view holder and the sheet view.
 */
package cc.belbero.skilineuikit.views.navigation

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

interface BottomNavigationClickDependency<T, VH: RecyclerView.ViewHolder, V : View?> {
    val navigationClickDependencyContext: Context
    val bottomSheetBehavior: BottomSheetBehavior<V>
    val navigationClickDependencyAdapter: ListAdapter<T, VH>
}
