/*
 * Typed create-ticket errors, each subtype keeping the status code it matches in a companion
 * constant; MultipleChoices (300) carries required parameters, resort candidates, guessed type and
 * contracts, while TicketNotFound (404) carries nothing.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.user.Contract
import cc.belbero.skilinekit.model.TicketType

sealed class CreateTicketError {
    data class MultipleChoices(
        val requiresAdditionalParameters: List<RequiresAdditionalParameters>,
        val resortCandidates: List<Int>,
        val guessedTicketType: TicketType?,
        val contracts: List<Contract>,
    ) : CreateTicketError() {
        companion object {
            const val code = 300
        }
    }

    class TicketNotFound : CreateTicketError() {
        companion object {
            const val code = 404
        }
    }
}
