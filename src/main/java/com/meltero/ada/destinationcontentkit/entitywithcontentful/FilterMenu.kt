/*
 * Maps Contentful filterMenu entries onto a data class. sortMenuItemId has no annotation and only
 * gets a value when updateIds copies it from sortMenuItem.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * A filter menu with a sort menu item and filter menu items.
 */
@TransformQuery.ContentfulEntryModel(value = "filterMenu")
data class FilterMenu(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: String?,
        @ContentfulField
        var sortMenuItem: CDAEntry?,
        var sortMenuItemId: String?,
        @ContentfulField
        var filterMenuItems: List<CDAEntry>?
) {
    /**
     * Defaults are an empty id and title, a null sort item and id, and an empty item list rather
     * than null.
     */
    @Suppress("unused")
    constructor(): this("", "", null, null, listOf())
    /**
     * Yields null when sortMenuItem is null, overwriting any earlier id.
     */
    fun updateIds() {
        sortMenuItemId = sortMenuItem?.id()
    }
}
