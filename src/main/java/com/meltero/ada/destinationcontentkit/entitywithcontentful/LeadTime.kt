/*
 * Holds a lead time as separate month, week, day and hour amounts, any of which may be null.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel("leadTime")
data class LeadTime(
    @ContentfulSystemField("id") var id: String,
    @ContentfulField var title: String?,
    @ContentfulField var months: Double?,
    @ContentfulField var weeks: Double?,
    @ContentfulField var days: Double?,
    @ContentfulField var hours: Double?,
) {
    /**
     * All amounts start null, and nowWithLeadTime counts a null amount as zero.
     */
    constructor() : this("","", null, null, null, null)
}
