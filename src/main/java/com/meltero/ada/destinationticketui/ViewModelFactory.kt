/*
 * Builds every view model of this module from one shared environment and hands each only the
 * repositories it needs. When the provider asks for a class, the branches are checked in order and
 * the first match is constructed, while an unlisted class raises IllegalArgumentException.
 */
package com.meltero.ada.destinationticketui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel
import com.meltero.ada.destinationticketui.parking.LicensePlateViewModel
import com.meltero.ada.destinationticketui.personalization.PersonalizationViewModel
import com.meltero.ada.destinationticketui.transportConnectionPicker.TransportConnectionPickerViewModel
import com.meltero.ada.destinationticketui.transportRoutePicker.TransportRoutePickerViewModel

/**
 * The environment is held for the factory's lifetime, so every view model it creates reads the
 * same repositories.
 */
class ViewModelFactory(private val env: DestinationTicketUiEnvironment) : ViewModelProvider.Factory {

    /**
     * The when expression yields a ViewModel subtype, so casting it to the requested T cannot be
     * checked at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes, so a request for ViewModel itself hits
            // this first branch and returns an OrdersViewModel.
            modelClass.isAssignableFrom(OrdersViewModel::class.java) -> OrdersViewModel(env)
            modelClass.isAssignableFrom(NoteViewModel::class.java) -> NoteViewModel()
            modelClass.isAssignableFrom(LicensePlateViewModel::class.java) -> LicensePlateViewModel(
                env.userRepository,
                env.personalisationRepository
            )
            modelClass.isAssignableFrom(PersonalizationViewModel::class.java) -> PersonalizationViewModel(
                env.userRepository,
                env.personalisationRepository
            )
            modelClass.isAssignableFrom(TransportConnectionPickerViewModel::class.java) -> TransportConnectionPickerViewModel(
                env.transportRepository
            )
            modelClass.isAssignableFrom(TransportRoutePickerViewModel::class.java) -> TransportRoutePickerViewModel(
                env.transportRepository
            )
            else -> throw IllegalArgumentException("Unknown ViewModel - Maybe forgot to add in ViewModelFactory?")
        } as T
    }
}
