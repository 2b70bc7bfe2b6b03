/*
 * Bundles the key, locale, paging and credentials for an id lookup; authToken and userId may be
 * null.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.common.Paging

data class FindSkiingdayIdsRequest(
    val apiKey: String,
    val authToken: String?,
    val locale: String,
    val paging: Paging,
    val userId: String?,
)
