/*
 * Signals an unavailable ticket feature and carries a user-facing message from the
 * featureNotSupported string resource.
 */
package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationresources.R

class TicketNotSupportedException : Exception(), UserRelevantError {
    override val userMessage: XMLText = XMLText.Resource(R.string.featureNotSupported)
}
