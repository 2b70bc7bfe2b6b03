/*
 * Describes a point-of-interest category with a title, a seoSlug, an icon and a separate mapIcon,
 * all nullable strings set within the module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class POICategory {
	internal var title: String? = null
	internal var seoSlug: String? = null
	internal var icon: String? = null
	internal var mapIcon: String? = null
	fun title(): String? {
		return title
	}
	fun seoSlug(): String? {
		return seoSlug
	}
	fun icon(): String? {
		return icon
	}
	fun mapIcon(): String? {
		return mapIcon
	}
}
