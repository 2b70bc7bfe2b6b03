/*
 * Builds a canonical ticket URL from a custom one. getNormalizedTicketURL collects the path
 * segments and the integer id, then passes them to an Android Uri.Builder together with the query
 * parameters chosen by getNormalizedQueryParameters. That helper asks TicketFactory for the ticket
 * type and filters the parsed query map by the field ids of the matching configuration. The result
 * holds only the builder's encoded path and query, so it carries no scheme or host.
 */
package com.meltero.ada.destinationshopkit.extension

import android.net.Uri

import com.meltero.ada.destinationfoundationkit.util.getQueryParams
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration

import java.net.URI

/**
 * Extract/Normalize a custom URL according to its ticket type.
 *
 * The path is prefixed with `tickets`, the `id` query parameter is appended to the path
 * and only the query parameters relevant for the ticket type are kept.
 * Accessory, LocalEvent and FakeEvent keep no query parameters.
 */
fun URI.getNormalizedTicketURL(): URI {
    // Only the text after the last "//" is split on "/". Empty segments and every literal
    // "tickets" segment are dropped, so both "/tickets/skipass" and "/skipass" give ["skipass"].
    val urlParts = this.path
        .split("//").lastOrNull()
        ?.split("/")
        ?.filter { it.isNotEmpty() && (it != "tickets") }
        ?.toMutableList() ?: mutableListOf()

    // The query id becomes the final path segment, e.g. "/tickets/skipass?id=5&region=a" gives
    // "/tickets/skipass/5?region=a". Without a parseable id nothing is appended.
    getId()?.let { urlParts.add(it.toString()) }

    // "tickets" is added exactly once here, so every normalized path starts with /tickets whatever
    // the input held.
    val uriBuilder = Uri.Builder()
        .appendPath("tickets")

    for (part in urlParts) {
        uriBuilder.appendPath(part)
    }

    // Parameters are appended in the filtered map's iteration order.
    for ((param, value) in getNormalizedQueryParameters()) {
        uriBuilder.appendQueryParameter(param, value)
    }

    val normalizedUrlParts = uriBuilder.build()

    // The builder's query stays null when no parameter was appended, so the result then has no
    // trailing "?".
    val finalUrlString = if (normalizedUrlParts.query != null) {
        "${normalizedUrlParts.encodedPath}?${normalizedUrlParts.encodedQuery}"
    } else {
        "${normalizedUrlParts.encodedPath}"
    }

    // Both parts are already percent-encoded by the builder, so they are joined here without being
    // encoded again.
    return URI(finalUrlString)
}

/**
 * Only an exact, case-sensitive "id" key is read. toIntOrNull rejects non-numeric values and
 * values outside Int range, so "id=3000000000" yields null and no id segment is added.
 */
fun URI.getId(): Int? {
    return getQueryParams(this).entries.find { it.key == "id" }?.value?.toIntOrNull()
}

/**
 * Keeps only the query parameters relevant for the ticket type of this URL.
 */
private fun URI.getNormalizedQueryParameters(): Map<String, String> {
    // An unknown ticket type (null) falls into the same branch as the types that keep no
    // parameters.
    return when (TicketFactory.ticketType(this)) {
        TicketFactory.TicketType.ACCESSORY,
        TicketFactory.TicketType.LOCAL_EVENT,
        TicketFactory.TicketType.FAKE_EVENT,
        null,
        -> emptyMap()

        // Only the from-station and to-station keys survive, matched case-sensitively.
        TicketFactory.TicketType.MOUNTAIN_RAILWAY -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == MountainRailwayTicketConfiguration.Fields.FROM_STATION.id ||
                    it.key == MountainRailwayTicketConfiguration.Fields.TO_STATION.id
            }
        }

        TicketFactory.TicketType.PRIORITY_BOARDING,
        TicketFactory.TicketType.EPR3_PRIORITY_BOARDING,
        -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == PriorityBoardingConfiguration.Fields.FROM_STATION.id ||
                    it.key == PriorityBoardingConfiguration.Fields.TO_STATION.id
            }
        }

        // A mutable copy is needed because the region id value may overwrite the region entry.
        TicketFactory.TicketType.SKIPASS -> {
            val queryParams = getQueryParams(this).toMutableMap()
            val regionId = queryParams[SkipassConfiguration.Fields.REGION_ID.id]
            regionId?.let {
                // if we have regionId we can copy it to region
                queryParams[SkipassConfiguration.Fields.REGION.id] = regionId
            }
            // The region id key itself is filtered out. For example, region id 7 with region x
            // ends up as region=7 alone.
            queryParams.filter {
                it.key == SkipassConfiguration.Fields.REGION.id
            }
        }

        // Only the value field id and the initial value are kept for coupons.
        TicketFactory.TicketType.COUPON -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == CouponProductTicketConfiguration.QueryParameter.VALUE_FIELD_ID.id ||
                    it.key == CouponProductTicketConfiguration.QueryParameter.INITIAL_VALUE.id
            }
        }

        // Lockers keep their location and room id.
        TicketFactory.TicketType.LOCKER -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == LockerTicketConfiguration.Fields.LOCATION.id ||
                    it.key == LockerTicketConfiguration.Fields.ROOM_ID.id
            }
        }

        // Parking keeps only its location.
        TicketFactory.TicketType.PARKING -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == ParkingTicketConfiguration.Fields.LOCATION.id
            }
        }

        // Restaurants keep only the restaurant hash.
        TicketFactory.TicketType.RESTAURANT -> {
            val queryParams = getQueryParams(this)
            queryParams.filter {
                it.key == RestaurantTicketConfiguration.Fields.RESTAURANT_HASH.id
            }
        }
    }
}
