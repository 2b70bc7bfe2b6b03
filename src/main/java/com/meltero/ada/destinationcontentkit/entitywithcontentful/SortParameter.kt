/*
 * Maps a Contentful sortParameter entry onto a mutable model. isSelected has no Contentful
 * annotation, so it holds local state that this app sets.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(value = "sortParameter")
data class SortParameter constructor(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?,
    @ContentfulField
    var value: String?,
    var isSelected: Boolean? = false,
) {
    /**
     * Empty defaults let the class be built without arguments.
     */
    constructor() : this("", LocalizedString(), "", false)

    companion object {
        // Same id as the @ContentfulEntryModel annotation above.
        const val contentTypeId = "sortParameter"
    }
}
