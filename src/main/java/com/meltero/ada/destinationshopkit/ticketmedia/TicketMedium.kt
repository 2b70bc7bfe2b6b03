/*
 * Describes how a ticket is delivered: a media type, optional medium-specific data, an optional
 * user id and an id that the secondary constructors derive. The companion maps a transport media
 * restriction to the shared mobile-flow or pickup instance, or to a new voucher medium.
 */
package com.meltero.ada.destinationshopkit.ticketmedia

import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.transport.model.TransportMediaRestriction
import java.util.UUID

data class TicketMedium(
    val id: String,
    val medium: MediaType.Value,
    val mediumSpecific: Medium?,
    val userId: String?
) {
    /**
     * Because it is declared in the body, the generated equals, hashCode and copy ignore it.
     */
    var addedManually = false

    constructor(medium: MediaType.Value, mediumSpecific: Medium?, userId: String? = null) : this(
        ticketId(userId, mediumSpecific),
        medium,
        mediumSpecific,
        userId
    )

    constructor(
        medium: MediaType.Value,
        voucherSpecific: Medium.Voucher,
        userId: String? = null
    ) : this(
        voucherId,
        medium,
        voucherSpecific,
        userId
    )

    companion object {
        // Every voucher medium created in this process shares the same id.
        private val voucherId = UUID.randomUUID().toString()
        private fun ticketId(userId: String?, mediumSpecific: Medium?): String {
            // A null userId still prints as text. For example, userId "u1" with medium id "k9"
            // gives "u1_k9". Without medium-specific data, a random UUID is used, so such ids
            // differ on every call.
            return "${userId}_${mediumSpecific?.id ?: UUID.randomUUID().toString()}"
        }
        
        val mobileFlow = TicketMedium(MediaType.Value.MOBILE_FLOW, Medium.MobileFlow, null)
        val pickup = TicketMedium(MediaType.Value.PICKUP, Medium.Pickup, null)

        fun init(mediumRestriction: TransportMediaRestriction): TicketMedium? {
            return when (MediaType.Value.from(mediumRestriction.value)) {
                MediaType.Value.MOBILE_FLOW -> mobileFlow
                MediaType.Value.PICKUP -> pickup
                // A Medium.Voucher argument selects the more specific voucher constructor, so this
                // medium gets the shared voucherId.
                MediaType.Value.VOUCHER -> TicketMedium(
                    MediaType.Value.VOUCHER,
                    Medium.Voucher(mediumRestriction.value, mediumRestriction.label)
                )
                else -> null
            }

        }
    }
}
