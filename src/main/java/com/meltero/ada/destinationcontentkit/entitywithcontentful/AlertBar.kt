/*
 * Maps a Contentful entry of the alert bar content type onto a mutable data class through
 * TransformQuery annotations. It then exposes the free-text style and channel strings as enums.
 * The linked entry stays internal, and callers run updateIds to copy its id into linkId.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime

@TransformQuery.ContentfulEntryModel(value = AlertBar.contentTypeId)
data class AlertBar(@TransformQuery.ContentfulSystemField(value = "id")
                    var id: String,
                    var createdAt: ZonedDateTime?,
                    var updatedAt: ZonedDateTime?,
                    @TransformQuery.ContentfulField
                    var title: LocalizedString?,
                    @TransformQuery.ContentfulField
                    var alertText: LocalizedString?,
                    @TransformQuery.ContentfulField
                    internal var link: CDAEntry?,
                    var linkId: String?,
                    @TransformQuery.ContentfulField
                    var style: String?,
                    @TransformQuery.ContentfulField(value = "alertBarChannels")
                    var channels: List<String>?) {

    /**
     * Gives a no-argument constructor with empty values. Its empty style string matches no Style,
     * so alertBarStyle is null until style is set.
     */
    @Suppress("unused")
    constructor() : this(
            "",
            null,
            null,
            LocalizedString(),
            LocalizedString(),
            null,
            null,
            "",
            null
    )

    enum class Style(val identifier: String) {
        DANGER("Danger (red)"),
        WARNING("Warning (yellow)"),
        DEFAULT("Default (grey)"),
        PRIMARY("Primary");

        companion object {
            /**
             * Matching is exact and case-sensitive, and null or unknown input gives null; for
             * example "Danger (red)" gives DANGER but "danger" gives null.
             */
            fun fromIdentifier(identifier: String?): Style? {
                return Style.values().firstOrNull { style -> style.identifier == identifier }
            }
        }
    }

    /**
     * Recomputed on every read, so it always follows the current style value.
     */
    val alertBarStyle: Style? get() = Style.fromIdentifier(style)

    enum class Channel(val identifier: String) {
        TERMINAL("Terminal"),
        THIRD_PARTY("Third Party"),
        B2B_CASH_DESK("B2B Cash Desk"),
        WEB_JAMES("Web JAMES");

        companion object {
            /**
             * Uses the same exact matching as Style; for example "Web JAMES" gives WEB_JAMES.
             */
            fun fromIdentifier(identifier: String?): Channel? {
                return Channel.values().firstOrNull { channel -> channel.identifier == identifier }
            }
        }
    }

    // Unknown channel identifiers are skipped.
    val alertBarChannels: List<Channel>? get() = this.channels?.mapNotNull { Channel.fromIdentifier(it) }

    // Copies the id of the linked entry into linkId.
    fun updateIds() {
        // A null link sets linkId to null, overwriting any earlier value.
        this.linkId = link?.id()
    }

    companion object {
        /**
         * The entry model annotation on this class reads this constant to bind the class to that
         * content type.
         */
        const val contentTypeId: String = "alertBar"
    }
}
