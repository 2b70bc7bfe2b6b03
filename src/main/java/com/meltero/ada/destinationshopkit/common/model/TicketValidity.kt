/*
 * Turns validity windows from the V2, V3 and V5 remote models into one start and end pair. V2
 * values go through getAsLocalDateTime, while V3 and V5 values pass through unchanged. Start is
 * not checked against end.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.date.getAsLocalDateTime
import com.meltero.ada.destinationshopkit.customer.v2.model.TicketValidityV2
import com.meltero.ada.destinationshopkit.customer.v3.model.TicketValidityV3
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketValidityV5

import java.time.LocalDateTime

data class TicketValidity(
    val start: LocalDateTime,
    val end: LocalDateTime
) {

    companion object {
        fun fromRemote(remote: TicketValidityV2): TicketValidity {
            // Start and end are converted separately, and each uses the same getAsLocalDateTime
            // extension.
            return TicketValidity(remote.start.getAsLocalDateTime(), remote.end.getAsLocalDateTime())
        }

        fun fromRemote(remote: TicketValidityV3): TicketValidity {
            return TicketValidity(remote.start, remote.end)
        }

        fun fromRemote(remote: TicketValidityV5): TicketValidity {
            return TicketValidity(remote.start, remote.end)
        }
    }

}
