/*
 * Pairs an optional localized title with a list of reference strings.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

data class ReferenceWithTitle(
    val title: LocalizedString?,
    val references: List<String>
)
