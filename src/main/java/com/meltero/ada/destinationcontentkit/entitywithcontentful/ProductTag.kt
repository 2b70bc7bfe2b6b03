/*
 * Models a Contentful productTag entry with its system id and a localized title. The transform
 * query fills it, and it can also be built with no arguments.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("productTag")
data class ProductTag constructor(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?
) {
    /**
     * The default state is an empty id and an empty LocalizedString title, not null.
     */
    @Suppress("unused")
    constructor(): this("", LocalizedString())

    /**
     * Table and id column names kept as compile-time constants beside the model.
     */
    companion object {
        const val TABLE_NAME = "product_tag"
        const val ID = "id"
    }
}
