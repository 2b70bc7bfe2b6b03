/*
 * Bundles the inputs for creating a ticket; apiKey is the only var, so it alone can be reassigned
 * after construction.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.common.TicketTypeEnum
import java.util.Date

data class CreateTicketAutoMagicRequest(
    var apiKey: String,
    val authToken: String?,
    val locale: String,
    val ticketNumber: String,
    val resortId: Int?,
    val ticketType: TicketTypeEnum?,
    val date: Date?,
    val zip: String?,
    val terms: Boolean?,
    val contractIds: List<String>?,
    val wifiCode: String?,
    val forceTicketCreation: Boolean?
)
