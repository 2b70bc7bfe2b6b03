/*
 * Wraps a single keyword string, which stays null until assigned within the module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Keyword {
	internal var keyword: String? = null
	fun keyword(): String? {
		return keyword
	}
}
