/*
 * Carries plain string content through the Localized contract.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

/**
 * An empty string stays distinct from a null slot.
 */
data class LocalizedString(
    override val deValue: String? = null,
    override val enValue: String? = null,
    override val frValue: String? = null,
    override val itValue: String? = null,
    override val ruValue: String? = null
) : Localized<String>
