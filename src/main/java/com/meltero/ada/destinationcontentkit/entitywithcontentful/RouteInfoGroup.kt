/*
 * Maps a Contentful entry of content type "routeInfoGroup" into a mutable data class that holds
 * its id, two localized titles and the raw linked entries in routeInfoItems, which are visible
 * only inside the module.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(RouteInfoGroup.contentTypeId)
data class RouteInfoGroup(

    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: LocalizedString?,

    @field:TransformQuery.ContentfulField
    var frontendTitle: LocalizedString?,

    @field:TransformQuery.ContentfulField
    internal var routeInfoItems: List<CDAEntry>?,
) {
    companion object {
        const val TABLE_NAME = "route_info_group"
        const val ID = "id"
        const val contentTypeId = "routeInfoGroup"
    }

    /**
     * Defaults are an empty id, empty localized titles and no linked items.
     */
    constructor() : this("", LocalizedString(), LocalizedString(), null)
}
