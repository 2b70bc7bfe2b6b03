/*
 * Contract for suspendingly turning a URI into its redirect target using content repositories.
 */
package com.meltero.ada.destinationrouting.redirect

import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import java.net.URI

interface RedirectHandler {
    suspend fun redirected(uri: URI, contentRepositories: ContentRepositories): URI
}
