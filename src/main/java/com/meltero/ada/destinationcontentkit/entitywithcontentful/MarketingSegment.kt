/*
 * Maps a Contentful marketingSegment entry onto its system id and three nullable fields, with
 * constants for its content type and table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import com.contentful.java.cda.TransformQuery.ContentfulSystemField

@ContentfulEntryModel(MarketingSegment.contentTypeId)
data class MarketingSegment(

	@ContentfulSystemField("id")
	var id: String,

	@ContentfulField
	var title: String?,

	@ContentfulField
	var brazeSegmentName: String?,

	@ContentfulField
	var brazeSegmentId: String?

) {
	/**
	 * Fills every property with an empty string, not null.
	 */
	constructor() : this("", "", "", "")

	companion object {
		// The @ContentfulEntryModel annotation above reads this constant, so both always match.
		const val contentTypeId = "marketingSegment"
		const val TABLE_NAME = "marketing_segment"
	}
}
