/*
 * Pairs a skipass region with a day that may be null.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import java.util.Date

data class FetchAndSelectRegionReturn(val day: Date?, val region: SkipassRegion)
