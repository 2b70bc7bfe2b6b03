/*
 * Holds a name, a target string and a path list, each null until module code sets it.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class Redirect {
    internal var name: String? = null
    /**
     * Star-projected, so elements arrive as Any? and callers must check their type before use.
     */
    internal var shortenedPath: List<*>? = null
    internal var redirectTo: String? = null

    fun name(): String? {
        return this.name
    }

    fun shortenedPath(): List<*>? {
        return this.shortenedPath
    }

    fun redirectTo(): String? {
        return this.redirectTo
    }
}
