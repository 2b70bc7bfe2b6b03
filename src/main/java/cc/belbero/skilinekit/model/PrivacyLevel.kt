/*
 * Visibility levels for personal data, parsed from their string names; fromValue returns null for
 * null or unknown input.
 */
package cc.belbero.skilinekit.model

enum class PrivacyLevel(val value: String) {
    Everybody("Everybody"),
    Friends("Friends"),
    Nobody("Nobody");

    companion object {
        private val map = PrivacyLevel.values().associateBy(PrivacyLevel::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
