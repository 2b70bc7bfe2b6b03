/*
 * Turns a ticket and its skiing days into display strings for one ticket row. The secondary
 * constructor computes the date text, the totals and the refresh text through the companion
 * helpers. The selection, first/last and background fields stay mutable so the list can change
 * them after creation.
 */
package cc.belbero.android.screens.more

import cc.belbero.android.R
import cc.belbero.skilinekit.extensions.getSeasonString
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketWithSkiingDays
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TicketViewHolderUiModel(
    val ticketId: Long,
    val ticketNumber: String?,
    val ownerInitials: String?,
    val ownerId: String?,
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
    val onClickRefresh: (Long) -> Unit,
    var background: Int = R.drawable.rounded_corner_rectangle_intermediate

) {
    /**
     * Builds a row from a ticket. isFirstItem, isLastItem and isLoading always start false. When
     * showGraph is false, distance, vertical meters and lift rides show "--" instead of sums.
     */
    constructor(
        entity: TicketWithSkiingDays,
        userName: String?,
        userId: String?,
        showGraph: Boolean,
        isSelected: Boolean,
        onClickRefresh: (Long) -> Unit
    ) : this(
        ticketId = entity.ticket.id,
        ticketNumber = entity.ticket.displayNumber,
        ownerInitials = initial(userName),
        ownerId = userId,
        resortName = entity.ticket.resortName,
        date = date(entity),
        skiingDays = entity.skiingDays.size.toString(),
        downhillDistance = if (showGraph) {
            // Sums slope distance over all days and divides by 1000 for the km suffix, e.g. a
            // total of 1234567 gives "1.234,57 km".
            decimalFormatFloating.format(
                entity.skiingDays.sumOf { it.slopeDistance }
                    .div(1000f)
            ) + " km"
        } else {

            "--"
        },
        verticalMeters = if (showGraph)  decimalFormat.format(entity.skiingDays.sumOf { it.verticalMeters }) else "--",
        liftRides = if (showGraph) entity.skiingDays.sumOf { it.liftRides }.toString() else "--",
        lastRefresh = lastRefresh(entity.ticket),
        isRefreshable = isInSeason(entity),
        isSelected = isSelected,
        isFirstItem = false,
        isLastItem = false,
        isLoading = false,
        onClickRefresh = onClickRefresh
    )

    companion object {

        // Uses fixed separators whatever the locale: a dot groups thousands and a comma marks
        // decimals, with at most two fraction digits, e.g. 1234.5 becomes "1.234,5".
        val decimalFormatFloating = DecimalFormat("#,###.##").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
        }

        // Same separators without fraction digits, e.g. 12500 becomes "12.500".
        val decimalFormat = DecimalFormat("#,###").apply {
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
        }

        private fun initial(userName: String?): String = userName?.uppercase()?.firstOrNull().toString()

        // Counts as refreshable when there is no season date or no season string for it; otherwise
        // only when that season equals the current date's season.
        private fun isInSeason(entity: TicketWithSkiingDays): Boolean {
            val date = entity.seasonDate() ?: return true
            val seasonString = getSeasonString(date) ?: return true
            val currentSeasonString = getSeasonString(Date())
            return seasonString == currentSeasonString
        }

        // Shows a "first - last" range only for two or more skiing days with both ends found;
        // otherwise shows one date, taken from the season date or, if that is missing, from the
        // creation date.
        private fun date(entity: TicketWithSkiingDays): String {
            val formatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            val startDate = entity.firstSkiingDay()
            val endDate = entity.lastSkiingDay()
            return when {
                entity.skiingDays.size >= 2 && startDate != null && endDate != null -> {
                    "${formatter.format(startDate.date)} - ${formatter.format(endDate.date)}"
                }
                else -> formatter.format(entity.seasonDate() ?: entity.ticket.createdDate)
            }
        }

        // Returns "-" when the ticket has no refresh date; otherwise gives the date with a
        // two-digit year and 24-hour time.
        private fun lastRefresh(ticket: TicketEntity): String {
            val formatter = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
            val refreshDate = ticket.refreshDate ?: return "-"
            return formatter.format(refreshDate)
        }
    }

    /**
     * Sends this row's ticketId to the supplied callback, so the handler knows which ticket to
     * refresh.
     */
    fun onClickRefresh() = onClickRefresh(ticketId)
}
