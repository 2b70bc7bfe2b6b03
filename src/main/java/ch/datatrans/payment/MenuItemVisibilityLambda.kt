/*
 * Shows or hides the held menu item according to the Boolean it receives.
 */
package ch.datatrans.payment

import android.view.MenuItem

class MenuItemVisibilityLambda(
    private val menuItem: MenuItem
) : Function1<Boolean, Unit>{
    override fun invoke(show: Boolean) {
        menuItem.isVisible = show
    }
}
