/*
 * Groups a list of Faq items under an optional localized title.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Faq

data class FaqWithTitle(
    val title: LocalizedString?,
    val faqs: List<Faq>
)
