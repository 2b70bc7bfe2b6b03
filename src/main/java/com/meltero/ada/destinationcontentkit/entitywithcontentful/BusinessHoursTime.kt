package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery

/**
 * businessHoursTime
 */
@Deprecated("This content is deprecated in contentful and replaced by JSON format Business Times")
@TransformQuery.ContentfulEntryModel("businessHoursTime")
public data class BusinessHoursTime(
    @TransformQuery.ContentfulSystemField("id")
    public var id: String,
    @TransformQuery.ContentfulField
    public var title: String?,
    @TransformQuery.ContentfulField
    public var day: Day?,
    @TransformQuery.ContentfulField
    public var time: String?,
    @TransformQuery.ContentfulField
    public var businessHoursTimeType: BusinessHoursTimeType?
) {
    /** default constructor */
    public constructor() : this("", null, null, null, null)
}
