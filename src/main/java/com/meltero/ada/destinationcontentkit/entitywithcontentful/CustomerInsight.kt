/*
 * Models a Contentful "customerInsight" entry, whose annotated properties are filled from the
 * entry's system id and fields. The config property has no Contentful annotation, so the mapping
 * leaves it at its default and something else must set it.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.CustomerInsightConfig
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("customerInsight")
data class CustomerInsight(
    @ContentfulSystemField("id")
    var id: String,
    @ContentfulField
    var title: String?,
    @ContentfulField
    var code: String?,
    @ContentfulField
    var surveyId: String?,
    @ContentfulField
    var source: String?,
    @ContentfulField
    var link: String?,
    @ContentfulField("cSegments")
    var cSegments: List<CDAEntry>?,
    var config: CustomerInsightConfig?,
    @ContentfulField
    var type: String?,
    @ContentfulField
    var priority: Double?
) {
    /**
     * Empty defaults for reflective creation: the text fields start as empty strings, while
     * segments, config and priority start as null.
     */
    constructor() : this("", "", "", "", "", "", null, null, "", null)

    companion object {
        const val contentTypeId = "customerInsight"
        const val TABLE_NAME = "customer_insight"
    }

}
