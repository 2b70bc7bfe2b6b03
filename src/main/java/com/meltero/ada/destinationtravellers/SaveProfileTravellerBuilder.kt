/*
 * Builds the ResultTraveller returned after a traveller profile is saved. It takes the resolved
 * save result as the traveller id and adds the guest card currently chosen in the view model's
 * forms.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationbaseui.form.SingleSelectRow
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationtravellers.models.ResultTraveller

internal class SaveProfileTravellerBuilder(
    private val result: Result<String>,
    private val viewModel: AddEditTravellerViewModel
) : () -> ResultTraveller {
    /**
     * The booking mask is returned to only when activeGuestCards is non-null and has at least one entry.
     */
    override fun invoke(): ResultTraveller = ResultTraveller(
        travellerId = result.resolve(),
        ticketGuestCardVariant = viewModel.getGuestCardFromForms()?.run {
            // A guest card picked in the forms is copied into a variant marked SELECTED. When
            // getGuestCardFromForms returns null, the variant stays null.
            TicketGuestCardVariant(
                id = id,
                label = text,
                originalPrice = originalPrice,
                discountPrice = discountPrice,
                currency = currency,
                state = TicketGuestCardVariant.State.SELECTED,
            )
        },
        returnToBookingMask = !viewModel.activeGuestCards.isNullOrEmpty()
    )
}
