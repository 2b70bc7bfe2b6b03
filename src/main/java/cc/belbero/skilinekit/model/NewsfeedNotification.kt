/*
 * Maps newsfeed notification settings to and from their wire strings, and fromValue gives null for
 * null or unknown strings.
 */
package cc.belbero.skilinekit.model

enum class NewsfeedNotification(val value: String) {
    No("NO_NOTIFICATION"),
    All("ALL"),
    OnePerDay("ONCE_PER_DAY");

    companion object {
        private val map = NewsfeedNotification.values().associateBy(NewsfeedNotification::value)
        fun fromValue(value: String?) = value?.let { map[it] }
    }
}
