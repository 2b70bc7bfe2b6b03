/*
 * Describes an event category with display text, an icon, a sort position and its keywords, all
 * nullable and set within the module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class EventCategory {
	internal var title: String? = null
	internal var subtitle: String? = null
	internal var icon: String? = null
	/**
	 * order is a nullable Int, so any sort by it must decide where categories without a value go.
	 */
	internal var order: Int? = null
	internal var keywords: List<Keyword>? = null
	fun title(): String? {
		return title
	}
	fun subtitle(): String? {
		return subtitle
	}
	fun icon(): String? {
		return icon
	}
	fun order(): Int? {
		return order
	}
	fun keywords(): List<Keyword>? {
		return keywords
	}
}
