/*
 * Row click handler that asks the ticket view model for additional traveller information, passing
 * along the context and personalizations it was built with.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationuser.model.User

internal class AdditionalInformationRowAction(
    private val traveller: User?,
    private val viewModel: TicketViewModel,
    private val context: Context,
    private val personalizations: List<Personalization>
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no traveller was given.
        traveller?.let {
            viewModel.requestAdditionalInfo(context, it, personalizations)
        }
    }
}
