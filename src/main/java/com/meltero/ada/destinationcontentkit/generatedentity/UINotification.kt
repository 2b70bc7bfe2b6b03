/*
 * Bundles a title, text, link and color list for one notification, each null until set inside the
 * module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class UINotification {
    /**
     * Color is a star-projected list, so its elements come back as Any? and must be type-checked
     * by the reader.
     */
    internal var webNotificationColor: List<*>? = null
    internal var webNotificationText: String? = null
    internal var webNotificationTitle: String? = null
    internal var webNotificationUrl: String? = null

    fun webNotificationTitle(): String? {
        return this.webNotificationTitle
    }

    fun webNotificationText(): String? {
        return this.webNotificationText
    }

    fun webNotificationColor(): List<*>? {
        return this.webNotificationColor
    }

    fun webNotificationUrl(): String? {
        return this.webNotificationUrl
    }
}
