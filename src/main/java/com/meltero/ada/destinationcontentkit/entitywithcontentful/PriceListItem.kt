/*
 * Holds one priceListItem entry from Contentful: its system id, localized title and description,
 * and price.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.TransformQuery

/**
 * Every property has a default, so a no-argument instance exists for the transform to fill in.
 */
@TransformQuery.ContentfulEntryModel("priceListItem")
data class PriceListItem(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",
    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    var description: LocalizedString? = LocalizedString(),
    @TransformQuery.ContentfulField
    var price: Double? = 0.0
)
