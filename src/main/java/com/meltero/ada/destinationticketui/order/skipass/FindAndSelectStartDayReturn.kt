/*
 * Pairs a start day with a duration; both are required and compared by value.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import java.util.Date

data class FindAndSelectStartDayReturn(
    val startDay: Date,
    val startDayDuration: DurationUiModel,
)
