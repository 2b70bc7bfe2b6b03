/*
 * Contentful entry model for a call-to-action button, filled through TransformQuery. The linked
 * entry and the style text come in raw; updateIds copies the link's id into linkId, and
 * callToActionButtonStyle parses the style on each read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("callToActionButton")
data class CallToActionButton(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField var title: LocalizedString?,
    @TransformQuery.ContentfulField var actionText: LocalizedString?,
    @TransformQuery.ContentfulField internal var link: CDAEntry?,
    var linkId: String?,
    @TransformQuery.ContentfulField var style: String?,
    @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?
) {
    companion object {
        const val contentTypeId = "callToActionButton"
    }

    constructor() : this(
        "",
        LocalizedString(),
        LocalizedString(),
        null,
        null,
        null,
        null
    )

    enum class Style(val identifier: String) {
        PRIMARY_THEME_COLOR("Primary theme colour");

        companion object {
            fun fromIdentifier(identifier: String?): Style? {
                return values().find { it.identifier == identifier }
            }
        }
    }

    /**
     * Returns null for any style text other than the exact "Primary theme colour".
     */
    val callToActionButtonStyle: Style?
        get() {
            return Style.fromIdentifier(style)
        }

    /**
     * If this runs while link is null, linkId is cleared.
     */
    fun updateIds() {
        linkId = link?.id()
    }
}
