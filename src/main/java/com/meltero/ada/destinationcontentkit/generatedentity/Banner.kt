/*
 * Describes one banner in nullable fields that only module code sets, each read through a getter
 * of the same name.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Banner {
	internal var title: String? = null
	internal var text: String? = null
	internal var actionText: String? = null
	internal var urlLink: String? = null
	/**
	 * Points to another Banner, so banners can form a chain; nothing here stops a banner linking
	 * to itself, so a walk along entryLink has no built-in end.
	 */
	internal var entryLink: Banner? = null
	/**
	 * segments and interestTags are star-projected lists, so readers must cast their elements
	 * themselves.
	 */
	internal var segments: List<*>? = null
	/**
	 * Both advertising dates are raw strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	internal var startAdvertisingDate: String? = null
	internal var endAdvertisingDate: String? = null
	internal var interestTags: List<*>? = null
	internal var image: String? = null
	internal var style: String? = null
	fun title(): String? {
		return title
	}
	fun text(): String? {
		return text
	}
	fun actionText(): String? {
		return actionText
	}
	fun urlLink(): String? {
		return urlLink
	}
	fun entryLink(): Banner? {
		return entryLink
	}
	fun segments(): List<*>? {
		return segments
	}
	fun startAdvertisingDate(): String? {
		return startAdvertisingDate
	}
	fun endAdvertisingDate(): String? {
		return endAdvertisingDate
	}
	fun interestTags(): List<*>? {
		return interestTags
	}
	fun image(): String? {
		return image
	}
	fun style(): String? {
		return style
	}
}
