/*
 * Carries a day, skipass region, duration and variant options together; unlike
 * FetchAndSelectRegionReturn, every field here is non-null.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.skipass.model.SkipassVariantOptions
import java.util.Date

data class FetchVariantOptionsReturn(val day: Date, val region: SkipassRegion, val duration: DurationUiModel, val variant: SkipassVariantOptions)
