/*
 * Groups the title, text, image reference, link and link text of one teaser as five nullable
 * strings. Only code in the same module can set them, and callers read them back through
 * same-named functions that return null until filled.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class ProductTeaserLiveMarketing {
    internal var teaserImage: String? = null
    internal var teaserText: String? = null
    internal var title: String? = null
    internal var url: String? = null
    internal var urlText: String? = null

    fun title(): String? {
        return this.title
    }

    fun teaserImage(): String? {
        return this.teaserImage
    }

    fun teaserText(): String? {
        return this.teaserText
    }

    fun urlText(): String? {
        return this.urlText
    }

    fun url(): String? {
        return this.url
    }
}
