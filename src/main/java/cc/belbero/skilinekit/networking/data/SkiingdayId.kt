/*
 * Holds a skiing day's id together with its ticket id and date.
 */
package cc.belbero.skilinekit.networking.data

import java.util.Date

data class SkiingdayId(val id: Long, val ticketId: Long, val date: Date)
