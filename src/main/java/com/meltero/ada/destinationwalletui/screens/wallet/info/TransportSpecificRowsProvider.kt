/*
 * Contract for building ticket info rows from transport details, each paired with its order type.
 */
package com.meltero.ada.destinationwalletui.screens.wallet.info

import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.TransportSpecific

interface TransportSpecificRowsProvider {
    /**
     * The traveller may be null, so implementations must cope without it.
     */
    fun transportV2SpecificRows(
        transportSpecificWithType: List<Pair<TransportSpecific, OrderModelType>>,
        traveller: TicketInfoViewItem?
    ): List<TicketInfoViewItem>
}
