/*
 * Lets the host app name the Fragment class that shows the ticket list.
 */
package com.meltero.ada.destinationwalletui.environment

import androidx.fragment.app.Fragment

interface BelberoNavigationProvider {
    val ticketListFragmentClass : Class<out Fragment>
}
