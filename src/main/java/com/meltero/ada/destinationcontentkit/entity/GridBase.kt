/*
 * Common contract for grid entities: an id, two optional localized titles and a required
 * GridLayout.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout

interface GridBase {
    val id: String
    val title: LocalizedString?
    val frontendTitle: LocalizedString?
    val gridLayout: GridLayout
}
