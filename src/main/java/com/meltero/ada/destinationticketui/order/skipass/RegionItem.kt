package com.meltero.ada.destinationticketui.order.skipass

/**
 * Represents a selectable skipass region.
 */
data class RegionItem(val id: String, val title: String, val subTitle: String, val infoId: String?)
