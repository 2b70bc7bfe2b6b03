/*
 * Bundles the key, locale, paging and competition id for a badge definition lookup; only authToken
 * may be null.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.common.Paging

data class FindMagicBadgeDefinitionsRequest(
    val apiKey: String,
    val authToken: String?,
    val locale: String,
    val competitionId: String,
    val paging: Paging,
)
