/*
 * Carries a ticket graph query, where key, locale and paging are required and token, user, skiing
 * day, ticket and season may be null.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.common.Paging

data class FindTicketGraphsRequest(
    val apiKey: String,
    val authToken: String?,
    val locale: String,
    val paging: Paging,
    val userId: String?,
    val skiingDayId: Long?,
    val ticketId: Long?,
    val season: Int?,
)
