package com.meltero.ada.destinationwidgetsui.content

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationshopkit.tickets.TicketFactory

import java.net.URI

import timber.log.Timber

val Ticket.ticketURL: URI?
    get() = try {
        // A malformed deep link is logged and gives null instead of throwing.
        URI.create(ticketDeepLink)
    } catch (e: Exception) {
        Timber.e(e, "Failed to init ticket Layout with $ticketDeepLink")
        null
    }

val Ticket.ticketConfigurationURL: URI?
    get() = ticketURL
        ?.let { url ->
            val queryPrefix = if (url.toString().contains("?")) "&" else "?"
            // Uses & if a query exists: a?x=1 becomes a?x=1&ticketId=7, plain a becomes
            // a?ticketId=7.
            URI.create("${url}${queryPrefix}ticketId=$id")
        }
        ?.takeIf {
            // URLs with no native ticket type are logged and become null.
            val result = TicketFactory.ticketType(it) != null
            if (!result) {
                Timber.e("`$it` is not supported as native ticket")
            }
            result
        }
