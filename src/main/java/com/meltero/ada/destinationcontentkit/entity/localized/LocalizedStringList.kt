/*
 * Carries string-list content through the Localized contract in five nullable slots.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

/**
 * A null slot differs from an empty list, and equality compares list contents.
 */
data class LocalizedStringList(
    override val deValue: List<String>? = null,
    override val enValue: List<String>? = null,
    override val frValue: List<String>? = null,
    override val itValue: List<String>? = null,
    override val ruValue: List<String>? = null
) : Localized<List<String>>
