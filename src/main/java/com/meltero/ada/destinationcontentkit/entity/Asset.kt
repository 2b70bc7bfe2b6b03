/*
 * Holds a content asset's localized texts and decides from its localized file type whether it is
 * an image.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized

data class Asset(
    val id: String,
    var title: LocalizedString?,
    var description: LocalizedString?,
    var url: LocalizedString?,
    var fileType: LocalizedString?
) {
    /**
     * Case-insensitive: a localized type of "Image/PNG" gives true, and a missing type or
     * localized value gives false.
     */
    val isImage: Boolean
        get() = fileType?.getLocalized()?.lowercase()?.contains("image/") ?: false
}
