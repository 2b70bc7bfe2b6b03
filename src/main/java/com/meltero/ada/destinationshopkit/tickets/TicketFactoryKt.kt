/*
 * Builds the EPR3 priority boarding ticket URI. Preset field values and field visibility lists are
 * merged with the query items read from the incoming URI, and those query items win on any key
 * clash. The merged map is then appended as an encoded query to
 * PriorityBoardingConfiguration.epr3Identifier, so only the incoming query items carry over and
 * the incoming path and host are dropped.
 */
@file:JvmName("TicketFactoryKt")

package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute

import java.net.URI
import java.net.URLEncoder
import java.util.Locale

internal fun URI.appendEpr3PriorityBoardingValues(): URI {
    val ticketConfigurationURLQueryItems = this.lowerCasedQueryItems()

    // The "readonly" and "hidden" keys each hold field ids joined by commas with no spaces;
    // "hidden", for example, holds five ids.
    val defaultMap = mutableMapOf<String, String>(
        "readonly" to listOf(PriorityBoardingConfiguration.Fields.TO_STATION.id).joinToString(","),
        "hidden" to listOf(
            PriorityBoardingConfiguration.Fields.FROM_STATION.id,
            PriorityBoardingConfiguration.Fields.MEDIUM.id,
            PriorityBoardingConfiguration.Fields.CLASS.id,
            PriorityBoardingConfiguration.Fields.ROUTE.id,
            PriorityBoardingConfiguration.Fields.REDUCTION.id
        ).joinToString(",")
    )
    // The keys are field ids, so each entry is a preset form value keyed the same way as the URI's
    // own query items.
    defaultMap.put(PriorityBoardingConfiguration.Fields.IS_EPR_3.id, "true")
    defaultMap.put(PriorityBoardingConfiguration.Fields.FROM_STATION.id, "14957")
    defaultMap.put(PriorityBoardingConfiguration.Fields.TO_STATION.id, "13402")
    defaultMap.put(
        PriorityBoardingConfiguration.Fields.CLASS.id,
        TransportRoute.Class.SECOND.rawValue
    )
    defaultMap.put(PriorityBoardingConfiguration.Fields.MEDIUM.id, MediaType.Value.VOUCHER.rawValue)
    defaultMap.put(PriorityBoardingConfiguration.Fields.REDUCTION.id, "600_NORM.F")

    // Map plus keeps the right-hand value on a key clash, so query items already on the URL
    // override these defaults; their keys are lowercased, so the defaults' keys are too.
    val params = defaultMap.mapKeys { it.key.lowercase(Locale.getDefault()) } + ticketConfigurationURLQueryItems

    // Only values are encoded, using UTF-8 with URLEncoder, so the commas in "readonly" and
    // "hidden" become %2C. Keys are inserted as they are, and a key that URI.create rejects makes
    // it throw IllegalArgumentException.
    return URI.create(
        PriorityBoardingConfiguration.epr3Identifier.toString() +
                params.map { (key, value) ->
                    "$key=${URLEncoder.encode(value, "utf-8")}"
                }.joinToString(separator = "&", prefix = "?")
    )
}
