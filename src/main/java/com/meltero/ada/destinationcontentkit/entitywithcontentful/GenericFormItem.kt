/*
 * Maps a Contentful entry of content type genericFormItem onto this mutable class. The text fields
 * start as empty LocalizedString objects, while requiredField starts as null, so an unset flag can
 * be told apart from false.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * An annotation argument must be a compile-time constant, which is why contentTypeId is declared
 * const.
 */
@ContentfulEntryModel(GenericFormItem.contentTypeId)
class GenericFormItem {
    companion object  { const val contentTypeId = "genericFormItem" }

    @ContentfulSystemField("id")
    var id: String = ""
    @ContentfulField
    var title: LocalizedString? = LocalizedString()
    @ContentfulField
    var labelText: LocalizedString? = LocalizedString()
    @ContentfulField
    var helpText: LocalizedString? = LocalizedString()
    @ContentfulField
    var requiredField: Boolean? = null
}
