/*
 * Holds the raw create-ticket reply, where every field may be null, and turns it into a Result of
 * CreateTicketResponse. The companion first checks the status code for a typed error. Only when
 * none matches does it build the success value, where a missing ticket becomes a
 * CreateTicketResponseException.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.api.ticket.Ticket
import cc.belbero.api.ticket.TicketGraph
import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.TicketType
import cc.belbero.skilinekit.networking.MagicApiException

data class CreateTicketAutoMagicResponse(
    val cause: Cause?,
    val code: Int?,
    val error: String?,
    val message: String?,
    val requiresAdditionalParameters: List<RequiresAdditionalParameters>?,
    val resortIdCandidates: List<Int>?,
    val isError: Boolean?,
    val guessedTicketType: String?,
    val ticket: Ticket?,
    val ticketGraphs: List<TicketGraph>?,
    val type: String?,
    val contracts: List<Contract>?,
) {
    companion object {
        /**
         * Example: code 300 yields MultipleChoices and a Result built from a block that throws
         * MagicApiException, while code 200 or null falls through to createTicketResponse.
         */
        fun checkCreateTicketMagicApiError(response: CreateTicketAutoMagicResponse): Result<CreateTicketResponse> =
            response.createTicketError().let { error ->
                if (error == null) {
                    response.createTicketResponse()
                } else {
                    Result.init<CreateTicketResponse> { throw MagicApiException(error) }
                }
            }

        // Maps the response code to a typed error, or null when the code carries no error
        private fun CreateTicketAutoMagicResponse.createTicketError(): CreateTicketError? =
            when (code) {
                // Null lists from the reply become empty lists, so MultipleChoices never holds
                // null collections; the guessed type string goes through TicketType.fromValue,
                // which may give null.
                CreateTicketError.MultipleChoices.code -> {
                    CreateTicketError.MultipleChoices(
                        requiresAdditionalParameters = requiresAdditionalParameters ?: emptyList(),
                        resortCandidates = resortIdCandidates ?: emptyList(),
                        guessedTicketType = TicketType.fromValue(guessedTicketType),
                        contracts = contracts ?: emptyList(),
                    )
                }

                CreateTicketError.TicketNotFound.code -> {
                    CreateTicketError.TicketNotFound()
                }

                else -> null
            }

        private fun CreateTicketAutoMagicResponse.createTicketResponse(): Result<CreateTicketResponse> {
            return Result.init {
                // A null ticket throws inside the Result.init block, and the fault code in cause
                // picks which exception is thrown; null graphs become an empty list.
                CreateTicketResponse(
                    ticket = this.ticket ?: throw CreateTicketResponseException.createFrom(this),
                    ticketGraphs = this.ticketGraphs ?: emptyList(),
                )
            }
        }
    }
}
