/*
 * URI helpers for deep-link parsing: a scheme prefix test that tolerates null, and a path without
 * its query.
 */
package cc.belbero.skilinekit.deeplink

import java.net.URI

fun URI?.isSchemaStartsWithPrefix(prefix: String): Boolean {
    return this?.scheme?.startsWith(prefix, true) == true
}

val URI.pathWithOutParams: String
    get() {
        return try {
            // Keeps the authority: "//host/a?x=1" gives "//host/a", so host text also takes part
            // in the path matches.
            this.schemeSpecificPart.split("?").first()
        } catch (e: Exception) {
            this.toString()
        }
    }
