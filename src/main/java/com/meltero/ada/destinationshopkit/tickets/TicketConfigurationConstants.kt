/*
 * Names the query items read from ticket configuration URIs and the traveller value that marks the
 * main user.
 */
package com.meltero.ada.destinationshopkit.tickets

object TicketConfigurationConstants {
    const val hiddenQueryItemName = "hidden"
    const val readOnlyQueryItemName = "readonly"
    const val mainTravelerPlaceholder = "main"
    const val fieldSeperator = ","

    const val travellerFieldId = "traveller"
}
