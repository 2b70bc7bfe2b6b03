/*
 * Builds the VBahn connection picker ViewModel. The constructor flag chooses between the guest
 * card transport repository and the regular one, and the environment's VBahn picker repository is
 * passed in either case.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment

class TransportVBahnConnectionPickerViewModelFactory(
    private val env: DestinationTicketUiEnvironment,
    private val isGuestcardTicket: Boolean,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that isn't a supertype of the picker ViewModel.
        if (!modelClass.isAssignableFrom(TransportVBahnConnectionPickerViewModel::class.java)) {
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }

        val repository: TransportRepository = if (isGuestcardTicket) {
            env.guestcardTransportRepository
        } else {
            env.transportRepository
        }

        // The cast holds because the check above ensures T is assignable from the created type.
        @Suppress("UNCHECKED_CAST")
        return TransportVBahnConnectionPickerViewModel(
            repository,
            env.vbahnPickerRepository
        ) as T
    }
}
