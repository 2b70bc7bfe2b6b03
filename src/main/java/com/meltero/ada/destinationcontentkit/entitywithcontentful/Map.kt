/*
 * Represents a Contentful "map" entry filled through TransformQuery annotations: titles, search
 * radius, page size, a linked menu, provider and segment entries, and a localized routing slug.
 * The map center and menu id carry no annotation. updateIds fills the menu id from the linked menu
 * entry and sets it to null when no menu is linked.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(Map.contentTypeId)
data class Map(
    @TransformQuery.ContentfulSystemField("id") var id: String,
    @TransformQuery.ContentfulField var title: String?,
    @TransformQuery.ContentfulField var frontendTitle: LocalizedString?,
    var mapCenter: Location?,
    @TransformQuery.ContentfulField internal var mapMenu: CDAEntry?,
    var mapMenuId: String?,
    @TransformQuery.ContentfulField var radiusKilometer: Double?,
    @TransformQuery.ContentfulField var paginationSize: Double?,
    @TransformQuery.ContentfulField var mapProviders: List<CDAEntry>?,
    @TransformQuery.ContentfulField var routingSlug: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField var cSegments: List<CDAEntry>?
) {

    /**
     * Radius and page size start at 0.0 and the menu id at an empty string, not null.
     */
    constructor() : this(
        "",
        null,
        LocalizedString(),
        null,
        null,
        "",
        0.0,
        0.0,
        null,
        LocalizedString(),
        null
    )

    fun updateIds() {
        mapMenuId = mapMenu?.id()
    }

    companion object {
        const val TABLE_NAME = "map"
        const val contentTypeId = TABLE_NAME
        const val SLUG_PREFIX = "routingSlug_"
    }
}
