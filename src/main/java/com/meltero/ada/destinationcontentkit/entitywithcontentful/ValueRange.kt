/*
 * Maps a Contentful valueRange entry with a localized title and from and to values held as
 * strings. isSelected has no field annotation and defaults to false.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@TransformQuery.ContentfulEntryModel("valueRange")
data class ValueRange(
        @ContentfulSystemField("id")
        var id: String,
        @ContentfulField
        var title: LocalizedString?,
        @ContentfulField
        var fromValue: String?,
        @ContentfulField
        var toValue: String?,
        var isSelected: Boolean? = false
) {
    /**
     * Leaves fromValue empty, toValue null and isSelected at false.
     */
    constructor() : this("", LocalizedString(), "", null)
}
