/*
 * Builds the station picker view model, giving it the guest-card transport repository when the
 * ticket is a guest-card ticket and the regular one otherwise.
 */
package com.meltero.ada.destinationticketui.transportstation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment

internal class TransportStationPickerViewModelFactory(
	private val env: DestinationTicketUiEnvironment,
	private val isGuestcardTicket: Boolean
) : ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (modelClass.isAssignableFrom(TransportStationPickerViewModel::class.java)) {
			@Suppress("UNCHECKED_CAST")
			return TransportStationPickerViewModel(
				if (isGuestcardTicket) env.guestcardTransportRepository else env.transportRepository
			) as T
		}

		// Any other requested class fails here rather than getting a wrongly typed instance.
		throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
	}
}
