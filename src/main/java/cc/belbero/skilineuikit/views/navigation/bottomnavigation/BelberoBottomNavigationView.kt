/*
 * Bottom navigation view that plugs in BelberoBottomNavigationMenuView, which in turn creates the
 * custom item views; that chain is how the menu entry styling reaches each item.
 */
package cc.belbero.skilineuikit.views.navigation.bottomnavigation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

class BelberoBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bottomNavigationStyle,
    defStyleRes: Int = R.style.Widget_Design_BottomNavigationView
) : BottomNavigationView(context, attrs, defStyleAttr, defStyleRes) {

    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView = BelberoBottomNavigationMenuView(context)

}
