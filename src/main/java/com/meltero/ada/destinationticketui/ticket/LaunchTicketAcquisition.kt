/*
 * Starts the ticket acquisition activity for a result through the fragment's
 * ticketAcquisitionReceiver, building the intent from the fragment and the given configuration.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationticketui.aquisition.TicketAcquisitionActivity
import com.meltero.ada.destinationticketui.aquisition.TicketAcquisitionFragment

/**
 * This class launches the [TicketAcquisitionActivity] from the [fragment] with the provided [configuration]
 */
internal class LaunchTicketAcquisition(
    private val fragment: TicketFragment,
    private val configuration: TicketAcquisitionFragment.Configuration
) {
    fun launch() {
        fragment.ticketAcquisitionReceiver.launch(
            TicketAcquisitionActivity.getTicketAcquisitionForResultIntent(fragment, configuration)
        )
    }
}
