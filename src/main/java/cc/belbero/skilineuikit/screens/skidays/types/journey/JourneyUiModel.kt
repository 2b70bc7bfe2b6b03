/*
 * Groups a journey's title, period and first ticket id with the list items nested under it;
 * getChildren returns those items.
 */
package cc.belbero.skilineuikit.screens.skidays.types.journey

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem
import com.meltero.ada.destinationfoundationkit.XMLText

data class JourneyUiModel(
    val firstTicketId: Long?,
    val journeyTitle: XMLText,
    val journeyPeriod: XMLText,
    private val children: List<SkidaysItem>
) : SkidaysItem {

    override fun getChildren(): List<SkidaysItem> = children
}
