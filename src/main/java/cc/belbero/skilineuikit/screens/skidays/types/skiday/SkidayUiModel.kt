/*
 * Holds one skiday row's display data, built either from a ticket alone or from a recorded skiing
 * day with its child events. The ticket form has no stats, so the row shows placeholders. The
 * skiing-day form formats vertical meters with the default locale, distance through the shared
 * DistanceFormatter and lift rides as a plain count. Day and month texts are derived from the date
 * at construction.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skiday

import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class SkidayUiModel(
  val ticketId: Long?,
  val skiingDayId: Long?,
  val title: String?,
  val resortId: Int,
  val verticalMeters: String?,
  val downhillDist: String?,
  val liftRides: String?,
  val date: LocalDate,
  val showLifts: Boolean,
  val disabledGraph: Boolean,
  private val events: List<SkidaysItem>
) : SkidaysItem {

  /**
   * Example: a date of 5 March gives day text 5 and, in an English default locale, month text Mar.
   */
  val dayText = dayFormatter.format(date)
  val monthText = monthFormatter.format(date)
  override fun getChildren(): List<SkidaysItem> = events

  constructor(ticket: TicketEntity, disabledGraph: Boolean) : this(
    ticketId = ticket.id,
    skiingDayId = null,
    title = ticket.resortName,
    resortId = ticket.resortId,
    verticalMeters = null,
    downhillDist = null,
    liftRides = null,
    date = ticket.validFrom?.getAsLocalDate() ?: ticket.createdDate.getAsLocalDate(),
    showLifts = false,
    disabledGraph = disabledGraph,
    events = emptyList()
  )

  constructor(skiingDay: SkiingDayEntity, disabledGraph: Boolean, events: List<SkidaysItem>) : this(
    ticketId = skiingDay.ticketId,
    skiingDayId = skiingDay.id,
    title = skiingDay.resortName,
    resortId = skiingDay.resortId,
    verticalMeters = DecimalFormat.getInstance().format(skiingDay.verticalMeters),
    downhillDist = formatDistance(skiingDay.slopeDistance),
    liftRides = skiingDay.liftRides.toString(),
    date = skiingDay.date.getAsLocalDate(),
    showLifts = skiingDay.liftRides > 1,
    disabledGraph = disabledGraph,
    events = events
  )

  companion object {
    // One formatter instance is shared by every model, and it reconfigures itself on each format
    // call.
    private val distanceFormatter = DistanceFormatter()
    private val dayFormatter = DateTimeFormatter.ofPattern("d")
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM")

    private fun formatDistance(distance: Int): String = distance.toFloat().run(distanceFormatter::format)
  }
}
