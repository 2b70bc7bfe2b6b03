/*
 * Holds a message's header, text and sendNow flag.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class InstantMessage {
	internal var header: String? = null
	internal var text: String? = null
	/**
	 * A nullable Boolean: null is a third state besides true and false, so callers must decide how
	 * it counts.
	 */
	internal var sendNow: Boolean? = null
	fun header(): String? {
		return header
	}
	fun text(): String? {
		return text
	}
	fun sendNow(): Boolean? {
		return sendNow
	}
}
