@file:JvmName("TicketConfigurationKt")

package com.meltero.ada.destinationshopkit.tickets

import com.meltero.ada.destinationfoundationkit.util.queryParams
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import timber.log.Timber
import java.net.URI
import java.net.URLEncoder
import java.util.Locale

/**
 * Adds or updates the query parameter in the URI.
 */
fun URI.appendingQueryParameter(key: String, value: String?): URI {
    // A null value removes the key. If no parameters remain, the query is empty.
    val params = queryParams.toMutableMap()
  if (value == null) {
    params.remove(key)
  } else {
    params[key] = value
  }
    val query = if (params.isEmpty()) {
      ""
    } else {
      params.entries.map { (name, entryValue) -> "$name=${URLEncoder.encode(entryValue, "UTF-8")}" }.joinToString("&")
    }
    val base = URI(scheme, authority, path, null, null).toString()
    return URI("$base?$query" + (rawFragment?.let { "#$it" } ?: ""))
}

/**
 * Returns a map of all properties that are defined in the URI query item using key lowercase
 */
fun URI.lowerCasedQueryItems(): Map<String, String> {
  // Empty keys and values are dropped. When keys differ only in case, the first pair in
  // queryParams order wins. Example: "Date=1&date=2" gives {"date": "1"}.
  val distinctedQueryItems = queryParams
    .filter { (key, value) -> key.isNotEmpty() && value.isNotEmpty() }
    .map { (key, value) -> key.lowercase(Locale.getDefault()) to value }
    .distinctBy { (key, _) -> key }
    .toMap()
    return distinctedQueryItems
}

/**
 * Query parameter name of the ticket id.
 */
const val TICKET_ID_PARAM = "ticketId"

/**
 * Checks if the URI contains a query item `traveller` equals `main`
 */
val URI.shouldBeAssignedToMainUser: Boolean
  get() {
    val lowercaseValue = lowerCasedQueryItems()[TicketConfigurationConstants.travellerFieldId]?.lowercase(Locale.getDefault())
    return lowercaseValue == TicketConfigurationConstants.mainTravelerPlaceholder
  }

/**
* Parses the ticket configuration url from the deep link and returns the URI of the configuration url.
*/
fun parseTicketConfigurationURL(link: String): URI? {
  try {
    return URI.create("/tickets" + link.trim().substringAfter("tickets"))
  } catch (e: IllegalArgumentException) {
    Timber.e(e)
  }
  return null
}

/**
 * Appends or updates the event date in the URI.
 */
fun URI.appendOrUpdateEventDate(date: String): URI {
    val fieldName = LocalEventConfiguration.Fields.DATE_TIME.id
    var newQueryParams = queryParams.toMutableMap()
    newQueryParams[fieldName] = date
    // Unlike appendingQueryParameter, values are joined here without URL encoding.
    var query = newQueryParams.toList().joinToString("&") { "${it.first}=${it.second}" }
    return URI(this.scheme, this.authority, this.path, query, this.fragment)
}
