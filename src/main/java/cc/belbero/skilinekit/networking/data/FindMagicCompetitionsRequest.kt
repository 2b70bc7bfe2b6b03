/*
 * Bundles the parameters for a competition lookup. The credentials, locale, includeDetails and
 * paging must always be given, while ids and season may be null. The trailing filters default to
 * null or false, so callers can leave them out.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.models.common.Paging

data class FindMagicCompetitionsRequest(
    val apiKey: String,
    val authToken: String?,
    val locale: String,
    val ids: List<String>?,
    val season: Int?,
    val includeDetails: Boolean,
    val paging: Paging,
    val type: String? = null,
    val resortIds: List<String>? = null,
    val maxRank: Int? = null,
    val resortIdsFromUser: Boolean? = null,
    val useResortSharingForCompetitions: Boolean = false,
) {

    /**
     * Each constant carries a string identifier. The type field holds a String, so the identifier
     * fits there, not the enum constant.
     */
    enum class Type(val identifier: String) {
        SKI_DAY("top100"), // top100
        TOP100_OVERALL("top100_sum_all_resorts"), // top100 overall
        TOP100_RESORT("top100_sum"); // top100 resort
    }
}
