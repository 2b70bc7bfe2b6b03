/*
 * Wraps an Asset with an optional focus name and computes its URL once, at construction.
 */
package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.contentful.java.cda.image.ImageOption

data class ParametrizedAsset(
    val asset: Asset,
    val focus: String?
) {
    /**
     * Null when the asset has no url; a null or unmatched focus name returns the plain localized
     * URL.
     */
    val url: String? = asset.url?.let { assetUrl ->
        val imageOptionFocus = ImageOption.Focus.values().firstOrNull { it.name == focus }
        val url = assetUrl.getLocalized()
        imageOptionFocus?.let {
            ImageOption.focusOn(it).apply(url)
        } ?: url
    }
}
