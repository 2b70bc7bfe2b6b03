/*
 * Contract that extends TicketOrderDelegate and adds hooks to create, attach and detach a fragment
 * and to tear down its view.
 */
package com.meltero.ada.destinationwidgetsui

import androidx.fragment.app.Fragment
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate

interface TicketEmbeddable : TicketOrderDelegate {
    fun createFragment(fragment: Fragment)
    fun attachFragment(fragment: Fragment)
    fun detachFragment()
    fun onDestroyView()
}
