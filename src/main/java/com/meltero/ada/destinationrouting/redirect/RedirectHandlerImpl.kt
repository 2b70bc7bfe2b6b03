/*
 * Resolves a URI against the redirect entries from the content repositories. The first entry with
 * an originalPath that matches the URI supplies the target; if none matches, the URI comes back
 * unchanged. Each trimmed path is compared with several normalized forms of the URI built by the
 * cleanedPath and host helpers, and with the exact comparison in checkFullRoute. A target entry id
 * is mapped to an internal path by its content type, with the redirectTo string as the fallback.
 * makeUri then parses the result.
 */
package com.meltero.ada.destinationrouting.redirect

import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Redirect
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.DeepLink
import java.net.URI
import timber.log.Timber

object RedirectHandlerImpl : RedirectHandler {

    override suspend fun redirected(uri: URI, contentRepositories: ContentRepositories): URI {
        // URIs without a usable path, such as a bare "example" with no slash, are returned without
        // loading any redirects.
        if (uri.cleanedPath().isNullOrEmpty()) {
            return uri
        }

        return contentRepositories.redirect
            .all()
            .firstOrNull { cmsRedirect ->
                cmsRedirect.originalPath
                    ?.map { it.trim() }
                    ?.any { path ->
                        val redirectUri = runCatching { URI.create(path) }.getOrNull() ?: return@any false
                        // Relative entries without a leading slash are compared as absolute paths
                        val fullPath = if (redirectUri.scheme.isNullOrBlank() && !path.startsWith("/")) {
                            "/$path"
                        } else {
                            path
                        }

                        fullPath == uri.host() ||
                                fullPath == uri.cleanedPath() ||
                                fullPath == uri.toString() ||
                                fullPath == uri.host().orEmpty() + uri.path ||
                                checkFullRoute(uri, redirectUri)
                    }
                    ?: false
            }
            ?.run { makeUri(redirectTargetId?.let { generateInternalUri(it, contentRepositories) } ?: redirectTo, uri) }
            ?: uri
    }

    /**
     * The entry must be absolute, with a non-blank host and a non-blank cleaned path. Its scheme,
     * host, cleaned path and raw query must then all equal those of the URI.
     */
    private fun checkFullRoute(uri: URI, other: URI): Boolean =
        other.host().orEmpty().let {
            other.cleanedPath().orEmpty().let { path ->
                with(other) {
                    !scheme.isNullOrBlank() &&
                            scheme == uri.scheme &&
                            it.isNotBlank() &&
                            it == uri.host() &&
                            path.isNotBlank() &&
                            path == uri.cleanedPath() &&
                            query == uri.query
                }
            }
        }

    // A host without a dot is treated as the first path segment
    private fun URI.cleanedPath(): String? =
        host?.takeIf { it.isNotEmpty() }
            ?.run { if (!contains(".")) "/$host$path" else path }
            ?: run {
                when {
                    path.startsWith("/") -> path
                    // A path like "x/y/z" yields "/y/z", and a relative path with no slash yields
                    // null.
                    path.contains("/") -> "/" + path.substringAfter("/")
                    else -> null
                }
            }

    // Without a real host, the part of the path before the cleaned path is used as host
    private fun URI.host(): String? {
        if (host.isNullOrBlank()) {
            // For example, the path "x/y/z" has the cleaned path "/y/z", so the host becomes "x".
            // A blank prefix gives null.
            cleanedPath()?.let { cleanedPath ->
                return path.substringBefore(cleanedPath, "")
                    .takeIf { it.isNotBlank() }
            }
        }
        return host
    }

    private suspend fun generateInternalUri(
        entryId: String,
        contentRepositories: ContentRepositories
    ): String? = contentRepositories.entryIndex.singleEntryIndex(entryId)?.run {
        // Unlisted content types, or a null index entry, yield null, so the caller falls back to
        // redirectTo.
        when (contentType) {
            EContentType.tour -> "tour/$entryId"
            EContentType.story -> "${DeepLink.STORY_PATH_LIST.first()}/$entryId"
            EContentType.serviceProvider -> "serviceproviders/$entryId"
            EContentType.product -> "products/$entryId"
            EContentType.staticContentPage -> "pages/$entryId"
            EContentType.map -> "map/$entryId"
            EContentType.mediaAsset ->
                contentRepositories.mediaAsset
                    .getParametrizedAsset(entryId)?.url
            else -> null
        }
    }

    /**
     * A blank or unparseable target returns the original uri, so the request stays unredirected.
     * The Redirect receiver is used only for its id in the log message.
     */
    private fun Redirect.makeUri(redirectTo: String?, uri: URI): URI =
        redirectTo.takeIf { it.isNullOrBlank().not() }
            ?.runCatching { URI.create(redirectTo) }
            ?.onFailure { Timber.e(it, "Could not create URI out of redirect (id = $id).") }
            ?.getOrNull()
            ?: uri
}
