/*
 * Holds a layout type and help text as nullable strings.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Layout {
	internal var layoutType: String? = null
	internal var helpText: String? = null
	/**
	 * This getter is spelled layouttype, all in lower case, unlike the field it returns.
	 */
	fun layouttype(): String? {
		return layoutType
	}
	fun helpText(): String? {
		return helpText
	}
}
