/*
 * Models a Contentful "mapMenu" entry filled through TransformQuery annotations: its system id, a
 * plain unlocalized title and its menu items as linked CDAEntry objects.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("mapMenu")
data class MapMenu(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: String? = "",
    @TransformQuery.ContentfulField
    var mapMenuItems: List<CDAEntry>? = listOf()
)
