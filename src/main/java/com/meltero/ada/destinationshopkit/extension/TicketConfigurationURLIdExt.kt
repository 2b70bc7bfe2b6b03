package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationfoundationkit.util.getQueryParams

import java.net.URI

const val TICKET_TRAVELLER_PARAM = "traveller"

/**
 * Extract the id of a ticket configuration url
 *
 * - The id can either be part of the query parameters of the url
 * or the last path component. This function will extract the id from the right part and
 * returns the id as string, it can either be a number or some other id.
 *
 * @param idKey the key of the query parameter to extract the id from
 * @param ticketConfigurationIdentifier the ticket configuration identifier
 */
fun URI.extractId(idKey: String = "id", ticketConfigurationIdentifier: URI?): String? {
    // Only a numeric value counts as a query id. A non-numeric or over-long value falls through to
    // the path, e.g. "/x/abc?id=12" gives "12" but "/x/abc?id=a" gives "abc".
    val id = getQueryParams(this).firstQueryItemMatchingAnyKey(arrayOf(idKey))?.second?.toLongOrNull()
    // Path components are compared case-insensitively. A null identifier never matches, so the
    // last path component is returned.
    return when {
        // numeric id from the query parameters
        id != null -> id.toString()
        // last path component, unless it equals the one of the configuration identifier
        lastPathComponent.lowercase() != ticketConfigurationIdentifier?.lastPathComponent?.lowercase() -> lastPathComponent
        // ticket has no id
        else -> null
    }
}

fun URI.extractTravellerId(): String? = extractParam(TICKET_TRAVELLER_PARAM)

fun URI.extractParam(idKey: String): String? = getQueryParams(this).firstQueryItemValueMatchingAnyKey(arrayOf(idKey))

val URI.pathComponents: List<String>
    get() = this.path.split("/")

/**
 * A trailing slash makes this the empty string.
 */
val URI.lastPathComponent: String
    get() = pathComponents.last()

fun URI.getPathWithOutParams(): String {
    return try {
        // The scheme-specific part excludes the scheme and any fragment, so only text before the
        // first "?" is kept.
        this.schemeSpecificPart.split("?").first()
    } catch (e: Exception) {
        this.toString()
    }
}

/**
 * Find the first element in a map that has a key from a list of predefined keys.
 *
 * This function will iterate through the keys provided in `keysToCheck` and will
 * return the first key-value pair that matches it.
 *
 * - Parameters:
 *   - keysToCheck: An array of keys to search for.
 * - Returns: A pair containing the name and value of the first match, or `null` if no match is found.
 */
fun Map<String, String>.firstQueryItemMatchingAnyKey(keysToCheck: Array<String>): Pair<String, String>? {
    // The value is read from the entry whose key matches ignoring case.
    // Earlier entries in keysToCheck take precedence over later ones, whatever the map's order.
    return keysToCheck.firstNotNullOfOrNull { key ->
        this.entries.firstOrNull { it.key.lowercase() == key.lowercase() }?.let { key to it.value }
    }
}

/**
 * Find the first value in a map of query parameters that has a key from a list of predefined keys.
 *
 * This function will iterate through the keys provided in `keysToCheck` and will
 * return the value of the first key that matches it.
 *
 * - Parameters:
 *   - keysToCheck: An array of keys to search for.
 * - Returns: The value of the first match, or `null` if no match is found.
 */
fun Map<String, String>.firstQueryItemValueMatchingAnyKey(keysToCheck: Array<String>): String? {
    return firstQueryItemMatchingAnyKey(keysToCheck)?.second
}
