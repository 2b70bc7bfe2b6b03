/*
 * Navigation events for ticket information: one argument-free object and two cases carrying
 * contract text or an order item id.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

sealed class TicketInformationNavigation {
    object ManageTicketNavigation : TicketInformationNavigation()
    data class TicketContractInformation(val content: String) : TicketInformationNavigation()
    data class AddTicketNavigation(val orderItemId: String) : TicketInformationNavigation()
}
