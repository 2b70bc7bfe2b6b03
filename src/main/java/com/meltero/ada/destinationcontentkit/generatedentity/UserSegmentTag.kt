/*
 * Holds a segment name and a separate API identifier string, both null until module code sets
 * them.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class UserSegmentTag {
    internal var brazeSegmentApiIdentifier: String? = null
    internal var userSegmentName: String? = null

    fun userSegmentName(): String? {
        return this.userSegmentName
    }

    fun brazeSegmentApiIdentifier(): String? {
        return this.brazeSegmentApiIdentifier
    }
}
