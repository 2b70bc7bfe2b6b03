/*
 * Display data for one offer menu entry, including what routing its selection needs.
 */
package com.meltero.ada.destinationscreens.offermenu

import com.meltero.ada.destinationcontentkit.entity.EContentType

data class OfferMenuItemViewItem(
    val title: String,
    val assetUrl: String?,
    val contentId: String?,
    val contentTypeId: EContentType?
)
