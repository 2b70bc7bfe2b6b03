/*
 * Models a Contentful productList entry so the Contentful transform query can fill it. The system
 * id and the annotated fields map onto the properties, with linked segment entries kept as raw
 * CDAEntry objects. A no-argument constructor lets the model be built before any field is set.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

/**
 * The annotation reads the content type id from the companion constant, so other code can use the
 * same value.
 */
@ContentfulEntryModel(ProductList.contentTypeId)
data class ProductList constructor(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: LocalizedString?,
    @ContentfulField
    var frontendTitle: LocalizedString?,
    @ContentfulField
    var mapDeepLink: String?,
    @ContentfulField
    var cSegments: List<CDAEntry>?
) {

    companion object {
        const val contentTypeId = "productList"
    }

    /**
     * Suppressed as unused because nothing calls it directly. It starts with an empty id, empty
     * titles and null link and segments.
     */
    @Suppress("unused")
    constructor(): this("", LocalizedString(), LocalizedString(), null, null)
}
