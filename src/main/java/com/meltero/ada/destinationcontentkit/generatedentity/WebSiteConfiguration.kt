/*
 * Holds website settings as nullable strings, all null until set. Code in the same module writes
 * the internal fields, while other modules can only read them through the getter functions.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class WebSiteConfiguration {
    internal var siteUrl: String? = null
    internal var siteTitle: String? = null
    internal var metaDescription: String? = null
    internal var googleTagManagerId: String? = null
    internal var peaksolutionWebshopUrl: String? = null

    fun siteUrl(): String? = siteUrl

    fun siteTitle(): String? = siteTitle

    fun metaDescription(): String? = metaDescription

    fun googleTagManagerId(): String? = googleTagManagerId

    fun peaksolutionWebshopUrl(): String? = peaksolutionWebshopUrl
}
