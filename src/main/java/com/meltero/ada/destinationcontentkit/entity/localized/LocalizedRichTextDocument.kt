/*
 * Carries RichTextDocument content through the Localized contract, in one nullable slot per value.
 */
package com.meltero.ada.destinationcontentkit.entity.localized

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument

/**
 * Data class equality compares all five slots, including the null ones.
 */
data class LocalizedRichTextDocument(
    override val deValue: RichTextDocument? = null,
    override val enValue: RichTextDocument? = null,
    override val frValue: RichTextDocument? = null,
    override val itValue: RichTextDocument? = null,
    override val ruValue: RichTextDocument? = null
) : Localized<RichTextDocument>
