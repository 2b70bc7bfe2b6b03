/*
 * Gives addedPosition by mapping the wrapped TicketOrder result through AddTicketPositionMapper,
 * so the outcome is whatever nullable Int resolve yields for that mapped result.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve

class AddTicketPositionSupplier(private val result: Result<TicketOrder>, private val addedPosition: Int) : () -> Int? {
    override fun invoke(): Int? {
        return result.map(AddTicketPositionMapper(addedPosition)).resolve()
    }
}
