/*
 * Carries four nullable strings for one category: an external id, an icon, a name and a type. They
 * are set only from within the module and read back unchanged through the same-named functions.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class StatusCategory {
    internal var externalId: String? = null
    internal var icon: String? = null
    internal var name: String? = null
    internal var type: String? = null

    fun name(): String? {
        return this.name
    }

    fun externalId(): String? {
        return this.externalId
    }

    fun icon(): String? {
        return this.icon
    }

    fun type(): String? {
        return this.type
    }
}
