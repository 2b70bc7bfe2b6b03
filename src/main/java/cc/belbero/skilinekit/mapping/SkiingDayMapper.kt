/*
 * Copies an API skiing day into a persisted entity in place, replacing missing strings with empty
 * text and a missing date with the current time. The season label is derived from that resolved
 * date. The nested performance record is either rebuilt as a new object or cleared, so a
 * performance from an earlier mapping does not survive.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.ticket.SkiingDay
import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.Performance
import cc.belbero.skilinekit.model.SkiingDayEntity
import java.util.Date

fun SkiingDayEntity.mapFrom(skiingDay: SkiingDay, userId: String) {
    this.id = skiingDay.id
    this.belberoCode = skiingDay.belberoCode ?: ""
    // The caller's userId is used only when the API day carries none.
    this.userId = skiingDay.userId ?: userId
    this.ticketId = skiingDay.ticketId
    this.ticketDisplayNumber = skiingDay.ticketDisplayNumber ?: ""
    this.date = skiingDay.date?.time ?: Date()
    // This must run after date is assigned, because the season is computed from this.date,
    // including the current-time fallback.
    this.season = getSeasonString(this.date)
    this.resortId = skiingDay.resortId
    this.resortName = skiingDay.resortName ?: ""
    this.inputResortId = skiingDay.inputResortId
    this.verticalMeters = skiingDay.verticalMeters
    this.slopeDistance = skiingDay.slopeDistance
    this.liftDistance = skiingDay.liftDistance
    this.liftRides = skiingDay.liftRides
    this.disqualified = skiingDay.isDisqualified
    // toMutableList builds a new list, so later edits to the entity's conflicts do not touch the
    // API object.
    this.conflicts = skiingDay.conflicts?.toMutableList() ?: mutableListOf()

    skiingDay.performance?.let {
        val performance = Performance()
        performance.value = it.value
        performance.average = it.average
        performance.variance = it.variance
        performance.standardDeviation = it.standardDeviation
        performance.minimum = it.minimum
        performance.maximum = it.maximum
        performance.verticalMeters = it.verticalMeters
        performance.sampleCount = it.sampleCount
        this.performance = performance
    } ?: run {
        this.performance = null
    }
}
