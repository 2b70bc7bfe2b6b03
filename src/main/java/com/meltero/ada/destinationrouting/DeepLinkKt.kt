/*
 * Turns links and URL strings into routing targets. HTTP(S) URIs become external web routes, and
 * content links become app-relative paths chosen by the entry's content type. Strings are also
 * checked for schemes that Android handles by redirect.
 */
package com.meltero.ada.destinationrouting

import android.webkit.URLUtil
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.serialization.Link
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import java.net.URI

internal fun URI.getExternalRouteOrNull(destinationRoutes: DestinationRoutes): Route? =
    if (scheme?.startsWith("http", true) == true) destinationRoutes.webExternal(this) else null

suspend fun Link.deepLinkUrl(entryIndexRepository: EntryIndexRepository): String? =
    when (entryIndexRepository.singleEntryIndex(id)?.contentType) {
        EContentType.product -> "products/$id"
        EContentType.serviceProvider -> "serviceproviders/$id"
        EContentType.story -> "stories?id=$id"
        EContentType.staticContentPage -> "pages?id=$id"
        else -> null
    }?.let { "//$it" }

fun String?.isAndroidRedirectedUrl(): Boolean =
    !this.isNullOrBlank() &&
            (this.startsWith("tel") || this.startsWith("mailto") || this.hasAttributePrefix(DeepLink.TARGET_URI_SCHEME_LIST))

fun String?.checkAndFormatAndroidRedirectedUrl(): String? {
    if (this.isNullOrBlank()) return null

    return when {
        this.startsWith("tel") || this.startsWith("mailto") -> this
        // Returns the trimmed text after the last scheme in DeepLink.TARGET_URI_SCHEME_LIST that
        // occurs in the string.
        this.hasAttributePrefix(DeepLink.TARGET_URI_SCHEME_LIST) ->
            DeepLink.TARGET_URI_SCHEME_LIST.mapNotNull { s ->
                if (this.contains(s)) return@mapNotNull this.substringAfter(s).trim()
                null
            }.lastOrNull()

        // Any other string passes only if URLUtil accepts it as a valid URL.
        URLUtil.isValidUrl(this) -> this
        else -> null
    }
}

fun String.hasAttributePrefix(targets: List<String>): Boolean {
    // An empty target list always gives false.
    return targets.any { this.startsWith(it) }
}
