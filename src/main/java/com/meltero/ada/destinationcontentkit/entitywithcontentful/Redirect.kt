/*
 * Contentful model for the redirect content type, which TransformQuery annotations map into a data
 * class. The companion gives the table name, a source key and the content type id.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("redirect")
data class Redirect(
	@TransformQuery.ContentfulSystemField("id")
	var id: String,
	@TransformQuery.ContentfulField
	var title: LocalizedString?,
	@TransformQuery.ContentfulField("shortenedPath")
	var originalPath: List<String>?,
	@TransformQuery.ContentfulField
	var redirectTo: String?,
	@TransformQuery.ContentfulField
	internal var redirectTarget: CDAEntry?,
	var redirectTargetId: String?,
	@TransformQuery.ContentfulField
	var channels: List<String>?,
) {
	companion object {
        const val TABLE_NAME = "redirect"
        const val SOURCE = "source"
		const val contentTypeId = "redirect"
	}

	/**
	 * This no-argument constructor sets an empty id and an empty title, for code that creates the
	 * class reflectively.
	 */
	@Suppress("UNUSED")
	constructor() : this("", LocalizedString(), null, null, null, null, null)
}
