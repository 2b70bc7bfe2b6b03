/*
 * Groups a day, a skipass region and a duration into one data value that is compared by content.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import java.util.Date

data class FetchAndSelectDurationReturn(val day: Date, val region: SkipassRegion, val duration: DurationUiModel)
