/*
 * Models a Contentful genericGroup entry whose references field holds the linked entries in their
 * listed order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(GenericGroup.contentTypeId)
data class GenericGroup(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: LocalizedString?,
    @ContentfulField var frontendTitle: LocalizedString?,
    @ContentfulField var references: List<CDAEntry>?
) {
    /**
     * Data classes have no parameterless constructor, so this one supplies it. It gives empty
     * localized titles and null references, not an empty list.
     */
    constructor() : this("", LocalizedString(), LocalizedString(),null)

    companion object { const val contentTypeId = "genericGroup" }
}
