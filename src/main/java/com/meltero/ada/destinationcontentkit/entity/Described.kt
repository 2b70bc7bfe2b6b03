package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

interface Described {
    /**
     * Short description of a concept.
     */
    val shortDescription: LocalizedString?

    /**
     * Long description of a concept.
     */
    val longDescriptionRichTextDocument: LocalizedRichTextDocument?
}
