/*
 * Turns a skiing day or a ticket into display strings for a today card; the no-argument
 * constructor leaves the card hidden with "--" placeholders.
 */
package cc.belbero.android.screens.main

import android.view.View
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel

class TodayViewModel {

    var ticketId: Long? = null
    var skiingDayId: Long? = null
    var visibility: Int = View.GONE
    var resort: String = ""
    var verticalMeters: String = "--"
    var downhillDistance: String = "--"
    var liftRides: String = "--"
    var liftDistance: String = "--"

    constructor(skiingDay: SkiingDayEntity) {
        ticketId = skiingDay.ticketId
        skiingDayId = skiingDay.id
        visibility = View.VISIBLE
        resort = skiingDay.resortName
        verticalMeters = SeasonSummaryViewHolderUiModel.decimalFormat.format(skiingDay.verticalMeters)
        // Each distance is divided by 1000 before formatting and gets a " km" suffix.
        downhillDistance = "${SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(skiingDay.slopeDistance / 1000)} km"
        liftDistance = "${(SeasonSummaryViewHolderUiModel.decimalFormatFloating.format(skiingDay.liftDistance / 1000))} km"
        liftRides = skiingDay.liftRides.toString()
    }

    /**
     * A ticket alone keeps the card visible but fills only the resort, an empty string when
     * resortName is null, with skiingDayId null and dashes for every statistic.
     */
    constructor(ticket: TicketEntity) {
        ticketId = ticket.id
        skiingDayId = null
        visibility = View.VISIBLE
        resort = ticket.resortName ?: ""
        verticalMeters = "--"
        downhillDistance = "--"
        liftRides = "--"
        liftDistance = "--"
    }

    constructor()
}
