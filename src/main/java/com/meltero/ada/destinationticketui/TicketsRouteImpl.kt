/*
 * Turns a ticket route into a PendingIntent, trying targets in a fixed order. A web-shop screen
 * comes first if webShopCategory finds a category and WebShopActivity.create returns an intent.
 * Next is the ticket order screen. For http or https URIs, a browser chooser follows, and any
 * other URI gets an empty intent. webShopCategory picks the category from the URI path and query,
 * using the configured accommodation catId as a fallback.
 */
package com.meltero.ada.destinationticketui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.util.queryParams
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.TicketRoute
import com.meltero.ada.destinationshopkit.extension.firstQueryItemValueMatchingAnyKey
import com.meltero.ada.destinationshopkit.extension.lastPathComponent
import com.meltero.ada.destinationshopkit.extension.pathComponents
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory
import java.net.URI

data class TicketsRouteImpl(
    override val uri: URI,
    val contentIdentifier: ContentIdentifier?,
    val title: String?
) : TicketRoute {

    override fun pendingIntent(context: Context): PendingIntent {
        // If the category exists but WebShopActivity.create returns null, control falls through to
        // the ticket order path below.
        webShopCategory()?.let {
            val intent = WebShopActivity.create(context, it, title, uri)
            intent?.let {
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Request code 0 with FLAG_UPDATE_CURRENT means an equal earlier PendingIntent is
                // reused and its extras replaced.
                return PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }

        var intent = TicketOrderActivity.create(context, uri, contentIdentifier)
        // When intent is non-null, the let block yields Unit and the when is skipped, so the when
        // runs only when intent is null.
        intent?.let { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            ?: when (uri.scheme) {
                "http", "https" -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("$uri")
                    intent = Intent.createChooser(browserIntent, context.getString(R.string.chooseApp))
                }
                else -> {
                    // Schemes other than http or https get an intent with no action or target.
                    intent = Intent()
                }
            }

        return PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}

fun TicketsRouteImpl.webShopCategory(
    webshop: Configurations.Configuration.Webshop = DestinationTicketUiEnvironment.current.configuration.webshop
): WebShopCategory? {
    var category: WebShopCategory? = null

    when {
        // The order of branches matters because contains is a substring test: "/package-travel"
        // must be checked before "/package", which would also match it.
        uri.path.contains("/accommodation") -> {
            // For "?catId=12" this gives 12, while a missing or non-numeric catId falls back to
            // the configured accommodation catId, which may itself be null.
            val catId = uri.queryParams["catId"]?.toIntOrNull()
                ?: webshop.accommodation?.catId

            var additionalParams: Map<String, String>? = uri.queryParams
                .filterKeys { it != "catId" }
                .toMap()

            // An empty map is turned into null so that no extra parameters are passed on.
            if (additionalParams.isNullOrEmpty()) {
                additionalParams = null
            }

            // The path segment following "accommodation" holds the id or slug
            val uriComponents = uri.pathComponents
            // For the path "/accommodation/hotel-x" this yields "hotel-x", and id is null when
            // "accommodation" is absent or is the last component.
            val id = (uriComponents.indexOf("accommodation").takeIf { it != -1 }?.let { idx ->
                (idx + 1).takeIf { it < uriComponents.size }?.let { uriComponents[it] }
            })

            // An Accommodation category is built even when id is null.
            category = (id?.let { ContentIdentifier.IdOrSlug(it) }).let { identifier ->
                WebShopCategory.Accommodation(
                    identifier,
                    catId,
                    additionalParams
                )
            }
        }
        uri.path.contains("/skischool") -> {
            category = WebShopCategory.SnowSportCourse(
                uri.lastPathComponent
            )
        }
        uri.path.contains("/skirental") -> {
            category = WebShopCategory.SportEquipmentRental(
                uri.lastPathComponent
            )
        }
        uri.path.contains("/package-travel") -> {
            category = WebShopCategory.PackageTravel(
                uri.lastPathComponent
            )
        }
        uri.path.contains("/package") -> {
            // A category is set only when a productId query value exists, and otherwise the result
            // stays null.
            uri.queryParams.firstQueryItemValueMatchingAnyKey(arrayOf("productId"))?.let {
                category = WebShopCategory.PackageTravel(it)
            }
        }
    }

    return category
}
