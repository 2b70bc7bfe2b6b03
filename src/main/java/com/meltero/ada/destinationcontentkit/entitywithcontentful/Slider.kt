/*
 * Maps a Contentful entry of type "slider" to a model holding a localized title, linked slide
 * entries, a free-text style and segment entries. The raw style string is turned into a typed
 * Style through sliderStyle, which looks up the enum by its display identifier each time it is
 * read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(Slider.contentTypeId)
data class Slider(
        @field:ContentfulSystemField("id")
        var id: String,

        @field:ContentfulField
        var title: LocalizedString?,

        @field:ContentfulField
        var slides: List<CDAEntry>?,

        @field:ContentfulField
        var style: String?,

        // Contentful segments
        @field:ContentfulField
        var cSegments: List<CDAEntry>?
) {

    /**
     * Recomputed on every access, so a change to style shows up at once. A null or unrecognised
     * style gives null.
     */
    val sliderStyle: Style?
        get() = Style.fromIdentifier(style)

    /**
     * Builds an instance with no arguments: the title starts as an empty LocalizedString, and
     * slides, style and segments start as null.
     */
    constructor() : this(
            "",
            LocalizedString(),
            null,
            null,
            null)

    companion object {
        const val contentTypeId = "slider"
    }

    enum class Style(val identifier: String) {
        CASCADING_SLIDER("Cascading Slider"),
        WINDOW_SLIDER("Window Slider"),
        SPECIAL_OFFERS_SLIDER("Special Offers Slider");

        companion object {
            /**
             * Scans the values in order and compares whole strings with case sensitivity. For
             * example, "Window Slider" gives WINDOW_SLIDER, while "window slider" or null falls
             * through to null.
             */
            fun fromIdentifier(identifier: String?): Style? {
                for (item in values()) {
                    if (item.identifier == identifier) {
                        return item
                    }
                }
                return null
            }
        }
    }
}
