/*
 * Contentful model for the region content type, which TransformQuery annotations fill with
 * localized texts, linked assets and entries, and scalar settings. The linked image, weather and
 * slope map objects are kept internal. updateIds copies their ids into public id fields, so it
 * must run after the transform has filled those links.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery

@TransformQuery.ContentfulEntryModel("region")
class Region {
	companion object {
        const val ID = "id"
		const val contentTypeId = "region"
		/**
		 * The table is named after the content type id, so both read "region".
		 */
		const val TABLE_NAME = contentTypeId
	}

	/**
	 * Each id becomes null when its link is null, and this replaces any id set earlier.
	 */
	fun updateIds() {
		this.imageId = this.image?.id()
		this.weatherId = this.weather?.id()
		this.slopeMapId = this.slopeMap?.id()
	}

	@TransformQuery.ContentfulSystemField("id")
	var id: String = ""

	@TransformQuery.ContentfulField
	var title: LocalizedString? = LocalizedString()

	@TransformQuery.ContentfulField
	var frontendTitle: LocalizedString? = LocalizedString()

	@TransformQuery.ContentfulField
	var statusInfo: LocalizedString? = LocalizedString()

	@TransformQuery.ContentfulField
	internal var image: CDAAsset? = null

	/**
	 * This has no Contentful annotation, so only updateIds fills it, from image.
	 */
	var imageId: String? = null

	@TransformQuery.ContentfulField
	var lifts: List<CDAEntry>? = null

	/**
	 * This has no Contentful annotation, so the transform does not set it from the entry.
	 */
	var location: Location? = null

	@TransformQuery.ContentfulField
	var belberoResortId: Double? = null

	@TransformQuery.ContentfulField
	var skipassRegionId: String? = null

	@TransformQuery.ContentfulField
	internal var slopeMap: CDAEntry? = null

	var slopeMapId: String? = null

	@TransformQuery.ContentfulField
	var slopes: List<CDAEntry>? = null

	@TransformQuery.ContentfulField
	var statusColor: String? = null

	@TransformQuery.ContentfulField
	var transportations: List<CDAEntry>? = null

	@TransformQuery.ContentfulField
	internal var weather: CDAEntry? = null

	var weatherId: String? = null

	@TransformQuery.ContentfulField
	var webcams: List<CDAEntry>? = null
}
