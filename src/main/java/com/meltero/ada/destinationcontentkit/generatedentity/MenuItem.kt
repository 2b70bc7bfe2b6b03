/*
 * Describes one menu entry that can refer to a _WebStaticContentPage, a URL, or both; nothing here
 * chooses between them.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class MenuItem {
	internal var name: String? = null
	internal var page: _WebStaticContentPage? = null
	internal var url: String? = null
	internal var icon: String? = null
	/**
	 * Nullable, so each caller must choose how a missing value is treated.
	 */
	internal var openInNewWindow: Boolean? = null
	fun name(): String? {
		return name
	}
	fun page(): _WebStaticContentPage? {
		return page
	}
	fun url(): String? {
		return url
	}
	fun icon(): String? {
		return icon
	}
	fun openInNewWindow(): Boolean? {
		return openInNewWindow
	}
}
