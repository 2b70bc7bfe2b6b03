package cc.belbero.skilineuikit.views.navigation.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem

import androidx.core.content.ContextCompat

import cc.belbero.skilineuikit.R

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.navigation.NavigationBarView

/**
 * Bottom navigation item view that styles the empty-titled entry differently: no label, a larger
 * icon and its own tint, while other items keep the values passed in.
 */
internal class BelberoBottomNavigationItemView(context: Context) : BottomNavigationItemView(context) {

    override fun setLabelVisibilityMode(mode: Int) {
        // itemData can be null before the item is initialized; isMenuEntry is then false and mode
        // passes through.
        super.setLabelVisibilityMode(if (itemData.isMenuEntry()) NavigationBarView.LABEL_VISIBILITY_UNLABELED else mode)
    }

    /**
     * Multiplying before dividing keeps integer precision: 24 becomes 40, and 30 becomes 50.
     */
    override fun setIconSize(iconSize: Int) {
        // the menu entry gets an enlarged icon (factor 40/24)
        super.setIconSize(if (itemData.isMenuEntry()) (iconSize * 40 / 24) else iconSize)
    }

    override fun setIconTintList(tint: ColorStateList?) {
        // The incoming tint is ignored for the menu entry, so a tint set on the whole view does
        // not reach it.
        super.setIconTintList(if (itemData.isMenuEntry()) ContextCompat.getColorStateList(context, R.color.navigation_menu_button) else tint)
    }

    // the menu entry is the item with an empty title
    private fun MenuItem?.isMenuEntry() = this?.title?.isEmpty() == true
}
