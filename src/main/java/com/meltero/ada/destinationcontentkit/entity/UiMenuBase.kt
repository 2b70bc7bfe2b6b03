/*
 * Describes a menu entry by its id, an optional localized title and an optional icon id.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString

interface UiMenuBase {
    val id: String
    val title: LocalizedString?
    val iconId: String?
}
