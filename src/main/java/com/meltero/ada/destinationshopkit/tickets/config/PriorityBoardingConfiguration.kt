package com.meltero.ada.destinationshopkit.tickets.config

import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import java.net.URI
import java.net.URLEncoder

val PriorityBoardingConfiguration.ticketConfigurationUrl: URI
    get() {
        val fixURLParts = properties
            .mapNotNull { property ->
                queryValue(property)?.let { property.id to it }
            }

        // The "?" is always present, so with no values the URL ends in a bare "?".
        return URI.create(identifier.toString() + fixURLParts.joinToString(separator = "&", prefix = "?") { (id, value) ->
            "$id=${URLEncoder.encode(value, "utf-8")}"
        })
    }

/**
 * A null result drops the property from the query, e.g. when no medium or date is set.
 */
private fun PriorityBoardingConfiguration.queryValue(property: TicketProperty): String? =
    when (property.id) {
        PriorityBoardingConfiguration.Fields.MEDIUM.id -> {
            medium?.medium?.rawValue
        }
        PriorityBoardingConfiguration.Fields.DATE_TIME.id -> {
            dateTime?.let { DateFormatter.day.format(it) }
        }
        else -> property.value.toString()
    }
