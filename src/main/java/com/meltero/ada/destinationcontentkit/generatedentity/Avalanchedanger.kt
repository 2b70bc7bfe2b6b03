/*
 * Carries one avalanche danger entry as three nullable strings that are set only within the
 * module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class Avalanchedanger {
	internal var name: String? = null
	internal var additionalText: String? = null
	internal var status: String? = null
	/**
	 * Returns the name field; the getter's name differs from the field's name.
	 */
	fun avalancheDangerFieldName(): String? {
		return name
	}
	fun avalancheDangerStatus(): String? {
		return status
	}
	fun additionalText(): String? {
		return additionalText
	}
}
