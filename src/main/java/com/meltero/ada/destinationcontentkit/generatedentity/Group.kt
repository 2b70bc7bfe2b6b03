/*
 * Gives a name to a list of _LiftStatus entries; both are nullable and only module code assigns
 * them.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Group {
	internal var name: String? = null
	internal var liftStatuses: List<_LiftStatus>? = null
	fun name(): String? {
		return name
	}
	fun liftStatuses(): List<_LiftStatus>? {
		return liftStatuses
	}
}
