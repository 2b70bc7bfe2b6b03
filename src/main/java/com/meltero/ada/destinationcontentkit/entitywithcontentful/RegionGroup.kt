package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * An EntityCMS that is connected with other EntityCMS.
 *
 * [contentTypeId] is the content type id of this EntityCMS in the CMS.
 */
@ContentfulEntryModel(RegionGroup.contentTypeId)
data class RegionGroup(
    @ContentfulSystemField("id")
    var id: String,

    @ContentfulField
    var title: LocalizedString?,

    /**
     * The CMS entries referenced as regions of this group.
     */
    @ContentfulField
    var regions: List<CDAEntry>?,

    /**
     * Locale determines the language.
     */
    @ContentfulSystemField("locale")
    var locale: String?,
) {

    /**
     * No-argument constructor so a group can be created before its fields are assigned; the id
     * stays blank and regions and locale stay null until set.
     */
    constructor() : this(
        "",
        LocalizedString(),
        null,
        null
    )

    companion object {
        const val TABLE_NAME = "regionGroup"
        const val ID = "id"
        // Must stay const because the annotation on the class uses it as an argument.
        const val contentTypeId: String = "regionGroup"
    }
}
