/*
 * Entry model for the Contentful filterTag content type. isSelected has no Contentful annotation
 * and defaults to false, so it holds local selection state.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("filterTag")
data class FilterTag(
    @TransformQuery.ContentfulSystemField("id")
    var id: String,
    @TransformQuery.ContentfulField
    var title: String?,
    var isSelected: Boolean = false
) {

    /**
     * No-argument constructor that gives an empty id and title.
     */
    constructor() : this("", "")

    companion object {
        const val TABLE_NAME = "filter_tag"
        const val contentTypeId = "filterTag"
    }
}
