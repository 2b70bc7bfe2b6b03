/*
 * Models a Contentful productContingent entry that TransformQuery fills from the CDA. It has a
 * title, nullable minimum and maximum contingent values and a time slot, but no linked entries or
 * assets, so it has no id-copying step.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("productContingent")
data class ProductContingent(
    @TransformQuery.ContentfulSystemField("id")
    var id: String = "",

    @TransformQuery.ContentfulField
    var title: String? = "",

    @TransformQuery.ContentfulField
    var minimumContingent: Double? = null,

    @TransformQuery.ContentfulField
    var maximumContingent: Double? = null,

    @TransformQuery.ContentfulField
    var timeSlot: String? = null
)
