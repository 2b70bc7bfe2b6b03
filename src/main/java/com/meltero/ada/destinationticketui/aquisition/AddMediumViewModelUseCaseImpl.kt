/*
 * Forwards the result of adding a ticket medium to the acquisition screen as a one-shot LiveData
 * event. Only a Success posts AddKeyCardCompleted carrying the medium, and any other result is
 * dropped without notice.
 */
package com.meltero.ada.destinationticketui.aquisition

import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationtravellers.AddMediumViewModelUseCase

class AddMediumViewModelUseCaseImpl(
    private val event: MutableLiveData<SingleEvent<TicketAcquisitionViewModel.AddKeyCardCompleted>>
) : AddMediumViewModelUseCase {
    override fun processResult(result: Result<TicketMedium>) {
        if (result is Result.Success) {
            // postValue lets this run off the main thread, and SingleEvent wraps the value so
            // observers can consume it once.
            event.postValue(SingleEvent(TicketAcquisitionViewModel.AddKeyCardCompleted(result.value)))
        }
    }
}
