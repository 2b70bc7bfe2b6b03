/*
 * Adds string helpers: HTML parsing chosen by SDK level, a license plate format check, Morse
 * encoding, URL scheme normalizing, lenient boolean parsing, and lead markers for nested bullet
 * and numbered lists, whose letter leads come from a private repeat-letter scheme.
 */
package com.meltero.ada.destinationfoundationkit.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.meltero.ada.destinationfoundationkit.sos.MorseEncoder

val String.html: Spanned
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

@JvmName("htmlOf")
fun String.getHtml(): Spanned = html

fun String.isValidLicensePlate(): Boolean {
    // matches needs the whole string to be at least three ASCII letters or digits, so "AB" and
    // "AB-12" fail.
    return this.matches(Regex("[0-9a-zA-Z]{3,}"))
}

fun String.toMorse(): String {
    return MorseEncoder().encode(this)
}

fun String.httpSchemeUrl(): String {
    return when {
        startsWith("//") -> "https:$this"
        startsWith("http://") || startsWith("https://") -> this
        else -> "https://$this"
    }
}

/**
 * Converts protocol-less urls to https or converts http to https.
 *
 * @return String with https protocol, null for unsupported formats.
 */
fun String.toHttpsSchemeUrl(): String? {
    return when {
        startsWith("//") -> "https:$this"
        startsWith("https://") -> this
        startsWith("http://") -> replaceFirst("http", "https")
        else -> null
    }
}

val String?.asBoolean: Boolean
    get() {
        // Exact, case-sensitive match, so "Yes" or null give false.
        return when (this) {
            "yes", "1", "true" -> true
            else -> false
        }
    }

@JvmName("asBooleanOf")
fun String?.getAsBoolean(): Boolean = asBoolean

fun getUnorderedLeadForLevel(nestedLevel: Int): String {
    return when (nestedLevel) {
        0 -> "\u2022"
        1 -> "\u25e6"
        else -> "\u25aa"
    }
}

fun getOrderedLeadForLevel(index: Int, nestedLevel: Int): String {
    return when (nestedLevel) {
        0 -> "${index + 1}."
        1 -> "${getAlphabeticRepresentation(index)}."
        else -> "${getAlphabeticRepresentation(index, capital = false)}."
    }
}

/**
 * Letters repeat rather than carry: index 0 is "A" and 25 is "Z", while 27 loses 26 once, leaving
 * 1 at size 2, so "BB".
 */
private fun getAlphabeticRepresentation(index: Int, capital: Boolean = true): String {
    var index = index
    val alphabet = 'A'..'Z' // char range

    var size = 1
    while (index > (alphabet.count() - 1)) {
        index -= alphabet.count()
        size += 1
    }
    val char = alphabet.elementAt(index)

    val result = StringBuilder()
    for (i in 0 until size) {
        result.append(char)
    }

    return if (capital) {
        result.toString()
    } else {
        result.toString().lowercase()
    }
}

fun String.titlecaseFirstChar(): String =
    replaceFirstChar { it.titlecase() }
