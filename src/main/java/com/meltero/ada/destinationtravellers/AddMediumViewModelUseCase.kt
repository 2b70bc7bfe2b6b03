/*
 * Declares a callback that receives the outcome of adding a ticket medium.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium

interface AddMediumViewModelUseCase {

    fun processResult(result: Result<TicketMedium>)

}
