/*
 * Inline value class around one SkiingDay, so on the JVM it is usually represented by the bare
 * item.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.api.ticket.SkiingDay

@JvmInline
value class GetSkiDayForBelberoCodeResponse(
    val item: SkiingDay
)
