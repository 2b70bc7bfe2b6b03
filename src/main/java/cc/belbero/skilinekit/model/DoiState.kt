/*
 * Two confirmation states with string values; fromValue returns null for null or unmatched
 * strings.
 */
package cc.belbero.skilinekit.model

enum class DoiState(val value: String) {
    Pending("PENDING"),
    Confirmed("CONFIRMED");

    companion object {
        private val map = DoiState.values().associateBy(DoiState::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
