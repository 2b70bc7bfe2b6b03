/*
 * Holds a segment's name and ID as nullable strings, set within the module and read through
 * getters.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class BrazeSegment {
	internal var segmentName: String? = null
	internal var segmentID: String? = null
	fun segmentName(): String? {
		return segmentName
	}
	fun segmentID(): String? {
		return segmentID
	}
}
