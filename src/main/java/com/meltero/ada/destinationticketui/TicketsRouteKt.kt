/*
 * Maps a ticket route's URI path to a web shop category, or to null when no keyword fits, which
 * sends TicketsRoute on to its other fallbacks. Each check is a substring test on the path, tried
 * in order, so the first keyword that matches wins. The webshop configuration defaults to the
 * current environment's, and a caller may pass another.
 */
@file:JvmName("TicketsRouteKt")

package com.meltero.ada.destinationticketui

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.util.queryParams
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.extension.firstQueryItemValueMatchingAnyKey
import com.meltero.ada.destinationshopkit.extension.lastPathComponent
import com.meltero.ada.destinationshopkit.extension.pathComponents
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory

fun TicketsRoute.webShopCategory(
    webshop: Configurations.Configuration.Webshop = DestinationTicketUiEnvironment.current.configuration.webshop
) : WebShopCategory? =
    when {
        uri.path.contains("/accommodation") -> {
            val querySingleParameters = uri.queryParams
            // A numeric catId query value wins. A missing or non-numeric value falls back to the
            // configured accommodation catId, which may itself be null.
            val catId = (querySingleParameters["catId"]?.toIntOrNull() ?: webshop.accommodation?.catId)
            // catId is not forwarded, and when no other parameter remains the result is null, not
            // an empty map.
            val defaultQueryParameters = querySingleParameters.filterKeys { it != "catId" }.ifEmpty { null }
            // Takes the path segment after "accommodation": for example,
            // /shop/accommodation/hotel-x gives IdOrSlug("hotel-x"), while a path that ends at
            // accommodation gives null.
            val idOrSlug = uri.pathComponents
                .indexOf("accommodation")
                .takeIf { it != -1 }?.plus(1)
                ?.takeIf { it != -1 && it < uri.pathComponents.count() }
                ?.let { uri.pathComponents[it] }
                ?.let { ContentIdentifier.IdOrSlug(it) }

            WebShopCategory.Accommodation(
                contentIdentifier = idOrSlug,
                catId = catId,
                queryItems = defaultQueryParameters
            )
        }
        uri.path.contains("/skischool") -> WebShopCategory.SnowSportCourse(uri.lastPathComponent)
        uri.path.contains("/skirental") -> WebShopCategory.SportEquipmentRental(uri.lastPathComponent)
        // This must come before the /package check, because any path containing /package-travel
        // also contains /package.
        uri.path.contains("/package-travel") -> WebShopCategory.PackageTravel(uri.lastPathComponent)
        // Here the id comes from the productId query item rather than the path, and without that
        // item the result is null.
        uri.path.contains("/package") -> {
            uri.queryParams
                .firstQueryItemValueMatchingAnyKey(arrayOf("productId"))
                ?.let { WebShopCategory.PackageTravel(it) }
        }
        else -> null
    }
