/*
 * Adds one or more tickets to the view model's current order and reports the outcome through the
 * given LiveData resource. run turns loading on, fetches the order's ticket count restriction,
 * calls addTicketToOrder once or several times, and passes every result, together with the
 * resource, to the view model's addTicket. Any exception, including a failed cast when the fetched
 * result does not resolve to a TicketOrder, is logged, posted to the resource as a Failure, and
 * followed by loading being turned off and the view model's ticket pipeline error handler.
 */
package com.meltero.ada.destinationticketui.order

import androidx.lifecycle.MutableLiveData
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationuser.model.User
import timber.log.Timber
import java.util.UUID
import kotlin.math.max

class AddTicketRunner(
    private val viewModel: BaseOrderViewModel,
    private val ticketId: UUID?,
    private val user: User?,
    private val selectedGuestCard: TicketGuestCardVariant?,
    private val resource: MutableLiveData<Resource<Int>>
) {

    suspend fun run() {
        try {
            viewModel.setLoading(true)

            val order = viewModel.order
            val result = viewModel.fetchOrderTicketCountRestriction(order)
            (result.resolve() as TicketOrder).let { ticketOrder ->
                val ticketsCount = ticketOrder.tickets.size
                val ticketToAdd =
                    ticketId?.let { id -> ticketOrder.findTicket(id) }

                val results = mutableListOf<Result<TicketConfiguration>>()

                // Only this empty-order path passes ticketToAdd, and it adds exactly one ticket;
                // the other path always passes null as the ticket.
                suspend fun addDefaultTicket() {
                    results.add(
                        viewModel.addTicketToOrder(
                            user,
                            ticketToAdd,
                            selectedGuestCard
                        )
                    )
                }
                if (ticketsCount == 0) {
                    addDefaultTicket()
                } else {
                    // The minimum is raised to at least 1, and at least one ticket is always
                    // added: a minimum of 3 with 1 ticket present adds 2, while a minimum of 0
                    // with 2 present gives a difference of 0, so one ticket is added.
                    val min = max(1, ticketOrder.overallTicketCountRestriction.min)
                    val additionalTicketsCount = max(0, min - ticketsCount)
                    repeat(if (additionalTicketsCount == 0) 1 else additionalTicketsCount) {
                        results.add(
                            viewModel.addTicketToOrder(
                                user,
                                null,
                                selectedGuestCard
                            )
                        )
                    }
                }
                viewModel.addTicket(results, resource)
            }
        } catch (e: Exception) {
            Timber.e(e, "addTicket")
            resource.postValue(Resource.Failure(e))
            viewModel.setLoading(false)
            viewModel.handleTicketPipelineError(e)
        }
    }
}
