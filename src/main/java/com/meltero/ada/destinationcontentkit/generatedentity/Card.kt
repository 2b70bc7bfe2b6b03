/*
 * Describes one card with teaser content, a validity window and place, a link and its stories.
 * Every field is nullable, and only module code sets them.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Card {
	internal var title: String? = null
	internal var subtitle: String? = null
	internal var teaserImage: String? = null
	internal var teaserText: String? = null
	/**
	 * The validity bounds are raw strings; nothing here parses or compares them.
	 */
	internal var validFrom: String? = null
	internal var validUntil: String? = null
	internal var validAt: Map<*, *>? = null
	/**
	 * Kept beside validAt, which is a loosely typed map; no unit or range is enforced here.
	 */
	internal var validRadius: Double? = null
	internal var link: _Link? = null
	internal var contents: List<_Story>? = null
	fun title(): String? {
		return title
	}
	fun subtitle(): String? {
		return subtitle
	}
	fun teaserImage(): String? {
		return teaserImage
	}
	fun teaserText(): String? {
		return teaserText
	}
	fun validFrom(): String? {
		return validFrom
	}
	fun validUntil(): String? {
		return validUntil
	}
	fun validAt(): Map<*, *>? {
		return validAt
	}
	fun validRadius(): Double? {
		return validRadius
	}
	fun link(): _Link? {
		return link
	}
	fun contents(): List<_Story>? {
		return contents
	}
}
