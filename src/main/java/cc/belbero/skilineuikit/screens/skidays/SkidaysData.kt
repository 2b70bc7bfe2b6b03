/*
 * Gathers the four database results the ski days list is built from.
 */
package cc.belbero.skilineuikit.screens.skidays

import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketEntity

/**
 * Each field stays null until its source has emitted once; SkidaysFragmentViewModel then fills the
 * fields one at a time with copy.
 */
data class SkidaysData(
    val disabledResorts: List<Int>? = null,
    val tickets: List<TicketEntity>? = null,
    val skiingDaysWithEvents: List<SkiingDayWithSkiingEvents>? = null,
    val movies: List<SkimovieEntity>? = null
) {
    /**
     * Empty lists count as loaded, so a user with no data still becomes ready.
     */
    val isReady: Boolean
        get() = disabledResorts != null && tickets != null && skiingDaysWithEvents != null && movies != null
}
