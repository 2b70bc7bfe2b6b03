/*
 * Parses a URI's raw query into decoded key/value pairs. The map form keeps first-insertion order
 * and lets a later duplicate key overwrite the earlier value; the list form keeps every pair in
 * order. A URL-encoding helper is also provided.
 */
package com.meltero.ada.destinationfoundationkit.util

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

val URI.queryParams: Map<String, String>
    get() {
        // Emptiness is tested on the decoded query, but splitting uses rawQuery, so
        // percent-encoded '&' and '=' are not treated as separators.
        if (query.isNullOrEmpty()) return emptyMap()

        val params = LinkedHashMap<String, String>()

        for (param in rawQuery.split("&")) {
            var key = param
            var value: String? = null
            var index = param.indexOf("=")
            // When '=' is missing or comes first, the key stays undecoded, but such entries have
            // no value and are dropped. For example, 'a=1&b&=2' yields only a→1.
            if (index > 0) {
                key = URLDecoder.decode(param.substring(0, index), "UTF-8")
            }
            // ++index steps past '=' so the value starts after it. An empty value such as 'c='
            // fails the length check and the pair is dropped.
            if (index > 0 && param.length > ++index) {
                // A literal '+' is rewritten to %2b before decoding, so it survives as '+' instead
                // of becoming a space.
                value = URLDecoder.decode(param.substring(index).replace("+","%2b"), "UTF-8")
            }

            if (value != null) {
                params[key] = value
            }
        }

        return params
    }

/**
 * The property getter and both functions would all compile to getQueryParams(URI) on the JVM, so
 * distinct JVM names avoid the clash.
 */
@JvmName("queryParamsOf")
fun URI.getQueryParams(): Map<String, String> = queryParams

@JvmName("queryParamsFor")
fun getQueryParams(uri: URI): Map<String, String> = uri.queryParams

val URI.queryParamsList: List<Pair<String, String>>
    get() {
        if (query.isNullOrEmpty()) return emptyList()

        val params = ArrayList<Pair<String, String>>()

        for (param in rawQuery.split("&")) {
            var key = param
            var value: String? = null
            var index = param.indexOf("=")
            if (index > 0) {
                key = URLDecoder.decode(param.substring(0, index), "UTF-8")
            }
            if (index > 0 && param.length > ++index) {
                // Unlike the map form, '+' here decodes to a space.
                value = URLDecoder.decode(param.substring(index), "UTF-8")
            }

            if (value != null) {
                params.add(Pair(key, value))
            }
        }

        return params
    }

/**
 * Uses form encoding, so a space becomes '+' rather than %20.
 */
fun String.encodeToUtf8(): String{
   return URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
}
