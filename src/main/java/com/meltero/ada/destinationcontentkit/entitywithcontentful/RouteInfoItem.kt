/*
 * Maps a Contentful "routeInfoItem" entry into a mutable data class with a localized title and
 * value and a link to its type entry, whose id is also copied into a plain string.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(RouteInfoItem.contentTypeId)
data class RouteInfoItem(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,

    @field:TransformQuery.ContentfulField
    var title: LocalizedString?,

    @TransformQuery.ContentfulField
    var routeInfoType: CDAEntry?,

    var routeInfoTypeId: String?,

    @TransformQuery.ContentfulField
    var value: LocalizedString?,

    ) {
    /**
     * Sets routeInfoTypeId to the linked entry's id, or to null when no type is linked. Call it
     * after routeInfoType is filled, because nothing else keeps the two in step.
     */
    fun updateRouteInfoTypeId() {
        routeInfoTypeId = routeInfoType?.id()
    }

    constructor() : this("", LocalizedString(), null, null, LocalizedString())
    companion object {
        const val TABLE_NAME = "route_info_item"
        const val ID = "id"
        const val contentTypeId = "routeInfoItem"
    }
}
