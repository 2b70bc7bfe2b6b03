/*
 * Holds a tour's text together with its rich text document content.
 */
package com.meltero.ada.destinationwidgetsui.widget.tour

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument

data class TourDetailViewItem(
    val text: String,
    val content: RichTextDocument,
)
