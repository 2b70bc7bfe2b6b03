/*
 * Holds an untyped value for each of the five languages; any language left out of the constructor
 * stays null.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

data class LocalizedAny(
        override val deValue: Any? = null,
        override val enValue: Any? = null,
        override val frValue: Any? = null,
        override val itValue: Any? = null,
        override val ruValue: Any? = null
) : Localized<Any>
