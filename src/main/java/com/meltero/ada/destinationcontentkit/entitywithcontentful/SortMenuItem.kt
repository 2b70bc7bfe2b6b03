/*
 * Maps a Contentful "sortMenuItem" entry to a localized title and its linked sort parameter
 * entries, which stay raw CDAEntry objects.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel(SortMenuItem.contentTypeId)
data class SortMenuItem(
    @TransformQuery.ContentfulSystemField("id")
        var id: String,
    //title
    @TransformQuery.ContentfulField
    var title: LocalizedString?,
    //sortParameters
    @TransformQuery.ContentfulField
    var sortParameters: List<CDAEntry>?
) {

    /**
     * The no-arg constructor starts with an empty id, an empty LocalizedString title and null
     * parameters.
     */
    @Suppress("unused")
    constructor() : this("", LocalizedString(),null)

    companion object {
        const val contentTypeId = "sortMenuItem"
    }
}
