/*
 * Pairs a title with an ordered list of Banner objects; both stay null until set within the
 * module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class BannerGroup {
	internal var title: String? = null
	internal var banners: List<Banner>? = null
	fun title(): String? {
		return title
	}
	fun banners(): List<Banner>? {
		return banners
	}
}
