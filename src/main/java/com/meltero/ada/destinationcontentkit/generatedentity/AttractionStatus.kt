/*
 * Holds one attraction's status record in nullable fields that only code in the same module can
 * set. Each public getter returns its field as stored, so every getter gives null until something
 * assigns the value.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class AttractionStatus {
	/**
	  Canonical title
	  */
	internal var title: String? = null
	/**
	  Optional.
	  */
	internal var externalId: String? = null
	/**
	 * The category is a typed StatusCategory object, while status beside it is free text with no
	 * fixed set of values checked here.
	 */
	internal var attractionCategory: StatusCategory? = null
	internal var status: String? = null
	/**
	  located in the map, general information
	  */
	internal var location: Map<*, *>? = null
	internal var poi: PointofInterest? = null
	internal var region: _Region? = null
	/**
	  Canonical title
	  */
	fun title(): String? {
		return title
	}
	/**
	  Optional.
	  */
	fun externalId(): String? {
		return externalId
	}
	fun attractionCategory(): StatusCategory? {
		return attractionCategory
	}
	fun status(): String? {
		return status
	}
	/**
	  located in the map, general information
	  */
	fun location(): Map<*, *>? {
		return location
	}
	fun poi(): PointofInterest? {
		return poi
	}
	fun region(): _Region? {
		return region
	}
}
