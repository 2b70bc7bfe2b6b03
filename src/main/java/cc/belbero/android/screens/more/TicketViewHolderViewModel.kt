/*
 * Turns one ticket and its skiing days into ready-to-show text fields. The secondary constructor
 * derives every string from TicketWithSkiingDays, using the shared companion number formatters and
 * private helpers for the date and last-refresh text. The selection and first/last-item flags are
 * vars, so callers can change them after construction. The refresh callback takes a ticket id, and
 * the no-argument onClickRefresh supplies this ticket's own id.
 */
package cc.belbero.android.screens.more

import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketWithSkiingDays
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TicketViewHolderViewModel(
    val ticketId: Long,
    val ticketNumber: String?,
    val owner: String?,
    val resortName: String?,
    val date: String,
    val skiingDays: String,
    val downhillDistance: String,
    val verticalMeters: String,
    val liftRides: String,
    val lastRefresh: String,
    val isRefreshable: Boolean,
    var isSelected: Boolean,
    var isFirstItem: Boolean,
    var isLastItem: Boolean,
    val isLoading: Boolean,
    val onClickRefresh: (Long) -> Unit
) {

    /**
     * When showGraph is false, the three statistics show "--". Otherwise slope distances are
     * summed and divided by 1000 before formatting, so days of 1500 and 1000 give 2.5 and the text
     * "2,5 km". Vertical meters are formatted with grouping, while lift rides are the plain sum.
     * The list-position and loading flags always start false.
     */
    constructor(
        entity: TicketWithSkiingDays,
        user: String?,
        showGraph: Boolean,
        isSelected: Boolean,
        onClickRefresh: (Long) -> Unit
    ) : this(
        ticketId = entity.ticket.id,
        ticketNumber = entity.ticket.displayNumber,
        owner = user?.capitalize()?.firstOrNull().toString(),
        resortName = entity.ticket.resortName,
        date = date(entity),
        skiingDays = entity.skiingDays.size.toString(),
        downhillDistance = if (showGraph) decimalFormatFloating.format(entity.skiingDays.sumBy { it.slopeDistance } / 1000f) + " km" else "--",
        verticalMeters = if (showGraph) decimalFormat.format(entity.skiingDays.sumBy { it.verticalMeters }) else "--",
        liftRides = if (showGraph) entity.skiingDays.sumBy { it.liftRides }.toString() else "--",
        lastRefresh = lastRefresh(entity.ticket),
        // Only tickets of the current season (or without a known season) can be refreshed
        isRefreshable = entity.seasonDate()?.getSeasonString()?.let { it == Date().getSeasonString() } ?: true,
        isSelected = isSelected,
        isFirstItem = false,
        isLastItem = false,
        isLoading = false,
        onClickRefresh = onClickRefresh
    )

    /**
     * Binds the stored ticketId, so the receiver knows which ticket's refresh was requested.
     */
    fun onClickRefresh() {
        onClickRefresh(ticketId)
    }

    companion object {

        /**
         * Uses '.' for grouping and ',' for decimals, with at most two fraction digits, so 1234.5
         * becomes "1.234,5".
         */
        val decimalFormatFloating = DecimalFormat("#,###.##")
            .also {
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = '.'
                symbols.decimalSeparator = ','
                it.decimalFormatSymbols = symbols
            }

        /**
         * Has no fraction digits, so 12000 becomes "12.000".
         */
        val decimalFormat = DecimalFormat("#,###")
            .also {
                val symbols = DecimalFormatSymbols()
                symbols.groupingSeparator = '.'
                symbols.decimalSeparator = ','
                it.decimalFormatSymbols = symbols
            }

        /**
         * With two or more skiing days, and both ends found, this gives a range such as "01.12.23
         * - 15.12.23". Otherwise it shows a single date: the season date, or the ticket's creation
         * date when that is null.
         */
        private fun date(entity: TicketWithSkiingDays): String {
            val formatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

            val firstSkiingDay: SkiingDayEntity? = entity.firstSkiingDay()
            val lastSkiingDay: SkiingDayEntity? = entity.lastSkiingDay()

            if (entity.skiingDays.size >= 2 && firstSkiingDay != null && lastSkiingDay != null) {
                return "${formatter.format(firstSkiingDay.date)} - ${formatter.format(lastSkiingDay.date)}"
            }

            val ticketDate = entity.seasonDate()
            return formatter.format(ticketDate ?: entity.ticket.createdDate)
        }

        /**
         * A ticket with no refreshDate shows "-" instead of a timestamp.
         */
        private fun lastRefresh(ticket: TicketEntity): String {
            val formatter = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
            return if (ticket.refreshDate != null) {
                formatter.format(ticket.refreshDate)
            } else {
                "-"
            }
        }
    }
}
