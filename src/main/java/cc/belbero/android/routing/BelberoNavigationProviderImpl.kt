/*
 * Exposes TicketListFragment as the ticket list fragment class through BelberoNavigationProvider;
 * the getter returns the class itself, never an instance.
 */
package cc.belbero.android.routing

import androidx.fragment.app.Fragment

import cc.belbero.android.screens.more.TicketListFragment

import com.meltero.ada.destinationwalletui.environment.BelberoNavigationProvider

class BelberoNavigationProviderImpl : BelberoNavigationProvider {

    override val ticketListFragmentClass: Class<out Fragment>
        get() = TicketListFragment::class.java
}
