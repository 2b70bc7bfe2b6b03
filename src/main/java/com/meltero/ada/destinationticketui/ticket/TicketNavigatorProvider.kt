package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.navigation.TicketNavigator

/**
 * Provider for the [TicketNavigator] from the current [DestinationTicketUiEnvironment] instance.
 */
internal object TicketNavigatorProvider : () -> TicketNavigator {
    override fun invoke(): TicketNavigator {
        // Reads the environment on each call, so a navigator replaced later is still returned.
        return DestinationTicketUiEnvironment.current.navigator
    }
}
