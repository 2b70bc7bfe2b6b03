/*
 * Contentful model for adventure tags that holds the entry's system id, a plain title and a
 * localized frontendTitle.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * Uses contentTypeId to bind the model to that Contentful type; id comes from the entry's system
 * fields, not its content fields.
 */
@ContentfulEntryModel(AdventureTag.contentTypeId)
data class AdventureTag(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: String?,
    @ContentfulField
    var frontendTitle: LocalizedString?
) {
    companion object {
        const val TABLE_NAME = "adventure_tag"
        const val contentTypeId = "adventureTag"
    }

    /**
     * Builds an instance without arguments, giving every field a non-null default that the var
     * properties can overwrite later.
     */
    constructor() : this("", "", LocalizedString())
}
