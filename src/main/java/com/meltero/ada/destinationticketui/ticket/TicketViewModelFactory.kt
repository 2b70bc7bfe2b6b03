/*
 * Android view model factory that builds only TicketViewModel, wiring it from the environment's
 * repositories and the given resources. A currency code passed in overrides the environment's
 * currency.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import java.util.Currency

class TicketViewModelFactory(
    private val env: DestinationTicketUiEnvironment,
    private val currency: String?,
    private val resources: Resources
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for TicketViewModel and its supertypes, which keeps the
        // unchecked cast to T valid.
        if (modelClass.isAssignableFrom(TicketViewModel::class.java)) {
            return TicketViewModel(
                env.userRepository,
                env.personalisationRepository,
                currency?.let { Currency.getInstance(it) } ?: env.currency,
                env.vbahnPickerRepository,
                env.transportRepository,
                resources
            ) as T
        }
        // Any other view model class is rejected.
        throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
    }
}
