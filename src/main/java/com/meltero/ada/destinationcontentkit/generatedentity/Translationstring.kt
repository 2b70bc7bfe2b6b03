/*
 * Holds one key and value pair of strings, both null until module code sets them.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class Translationstring {
    internal var key: String? = null
    internal var value: String? = null

    fun key(): String? {
        return this.key
    }

    fun value(): String? {
        return this.value
    }
}
