/*
 * Names a group of cards and holds them as a list of Card, null until assigned within the module.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

@Suppress("NON_EXPORTABLE_TYPE", "unused", "unchecked")
class CardGroup {
	internal var name: String? = null
	internal var cards: List<Card>? = null
	fun name(): String? {
		return name
	}
	fun cards(): List<Card>? {
		return cards
	}
}
