package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationbaseui.form.SingleSelectRow
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationtravellers.models.ResultTraveller

class SaveProfileTravellerBuilder(
    private val result: Result<String?>,
    private val viewModel: AddEditTravellerViewModel
) : () -> ResultTraveller {
    /**
     * Lift selection is offered only when activeGuestCards is non-null and has at least one entry.
     */
    override fun invoke(): ResultTraveller = ResultTraveller(
        result = result.resolve(),
        guestCard = viewModel.getGuestCardFromForms()?.run {
            // A guest card chosen in the forms is always returned as SELECTED; with none chosen,
            // guestCard is null.
            TicketGuestCardVariant(
                id = id,
                title = text,
                originalPrice = originalPrice,
                discountPrice = discountPrice,
                currency = currency,
                state = TicketGuestCardVariant.State.SELECTED,
            )
        },
        isLiftSelectionEnabled = !viewModel.activeGuestCards.isNullOrEmpty()
    )
}
