/*
 * Maps a Contentful entry of content type shopMenuGrid onto a mutable data class. The
 * TransformQuery annotations bind the system id and the named fields, and menuGridStyle turns the
 * raw style string into an enum value on each read.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("shopMenuGrid")
data class ShopMenuGrid(
        @field:TransformQuery.ContentfulSystemField("id") var id: String,
        @field:TransformQuery.ContentfulField var title: LocalizedString?,
        @field:TransformQuery.ContentfulField var frontendTitle: LocalizedString?,
        @field:TransformQuery.ContentfulField var shopMenuItems: List<CDAEntry>?,
        @field:TransformQuery.ContentfulField var style: String?,
        @field:TransformQuery.ContentfulField var cSegments: List<CDAEntry>?
) {
    /**
     * Defaults: empty id and style, empty localized titles, and null entry lists.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), null, "", null)

    enum class MenuGridStyle(val style: String) {
        TICKET("Ticket"),
        LIST("List"),
        BUTTON("Button"),
        BOX("Box");

        companion object {
            /**
             * Case-sensitive exact match: "Ticket" gives TICKET, while "ticket" or null gives
             * null.
             */
            fun fromStyle(style: String?) =
                    MenuGridStyle.values().firstOrNull { it.style == style }
        }
    }

    val menuGridStyle: MenuGridStyle?
        get() = MenuGridStyle.fromStyle(style)

    companion object {
        const val contentTypeId = "shopMenuGrid"
    }
}
