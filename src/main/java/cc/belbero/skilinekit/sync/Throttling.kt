/*
 * Records in SharedPreferences when each kind of sync last ran, and answers whether its interval
 * has passed. A plain key stores one epoch-millisecond Long under its string. Each IdKey type
 * shares one string holding an ampersand-joined identifier=millis list, so each user or ticket is
 * throttled separately. markAsUpdated and reset write through setDate, while needsUpdateFor and
 * nextUpdateFor read through dateFor. resetAll clears the whole preferences object, not only these
 * keys.
 */
package cc.belbero.skilinekit.sync

import android.content.SharedPreferences
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

class Throttling(
    val preferences: SharedPreferences
) {

    sealed class Key {
        /**
         * This is the preference name for each key type. All User keys share one name whatever
         * their id, and all Ticket keys share another.
         */
        val stringValue: String
            get() = when (this) {
                is Resorts -> "cc.belbero.sync.throttling.resorts"
                is User -> "cc.belbero.sync.throttling.users"
                is Ticket -> "cc.belbero.sync.throttling.tickets"
                is IncrementalSync -> "cc.belbero.sync.throttling.incrementalSync"
                is SpotIdToCompetitionInstanceId -> "cc.belbero.sync.throttling.spotIdToCompetitionInstanceId"
                is CompetitionList -> "cc.belbero.sync.throttling.competitionList"
            }

        /**
         * The interval is fixed per type, so an IdKey's identifier never changes how long it is
         * throttled.
         */
        val intervalInMilliSeconds: Long
            get() = when (this) {
                is Resorts -> TimeUnit.DAYS.toMillis(1)
                is User -> TimeUnit.MINUTES.toMillis(1)
                is Ticket -> TimeUnit.SECONDS.toMillis(30)
                is IncrementalSync -> TimeUnit.MINUTES.toMillis(1)
                is SpotIdToCompetitionInstanceId -> TimeUnit.DAYS.toMillis(1)
                is CompetitionList -> TimeUnit.DAYS.toMillis(1)
            }

        data object Resorts : Key()

        /**
         * This is not a data class, so two User keys with the same id are not equal objects.
         * Storage depends only on the identifier.
         */
        class User(val id: String) : IdKey() {
            override val identifier: String = id
        }

        class Ticket(val id: Long) : IdKey() {
            override val identifier: String = id.toString()
        }

        data object IncrementalSync : Key()

        data object SpotIdToCompetitionInstanceId : Key()

        data object CompetitionList : Key()

        /**
         * Throttling can be set specifically for the IdKey
         */
        sealed class IdKey : Key() {
            abstract val identifier: String
        }
    }

    /**
     * Set last update date for key.
     */
    fun markAsUpdated(key: Key) {
        setDate(Date(), key)
    }

    /**
     * Check whether the current date is outside the time period of the key.
     */
    fun needsUpdateFor(key: Key): Boolean = nextUpdateFor(key) == 0L

    /**
     * Get next date in milliseconds when key needs to be synced
     *
     * @param key Key [Key]
     * @return The remaining milliseconds until the next sync time. 0 means it requires sync.
     */
    fun nextUpdateFor(key: Key): Long {
        val currentDate = Date()
        val lastUpdateDate = dateFor(key)
        // The remaining time is the last update plus the interval minus now, clamped at zero. For
        // example, a Ticket marked 10,000 ms ago returns 20,000, and one marked 45,000 ms ago
        // returns 0. A key that was never marked also returns 0.
        return max(
            0L,
            when {
                lastUpdateDate != null -> lastUpdateDate.time + key.intervalInMilliSeconds - currentDate.time
                else -> 0L
            }
        )
    }

    /**
     * Reset update date for key
     */
    fun reset(key: Key) {
        setDate(null, key)
    }

    /**
     * Reset update date for all keys
     */
    fun resetAll() {
        // clear removes every entry in this preferences object, including any that other code
        // stored there.
        preferences.edit().clear().apply()
    }

    private fun dateFor(key: Key): Date? {
        // A missing plain key reads as 0 and a missing identifier reads as null, and both become
        // null below, meaning never updated.
        val time: Long? = when (key) {
            is Key.IdKey -> mapFromQueryString(preferences.getString(key.stringValue, "") ?: "")[key.identifier]
            else -> preferences.getLong(key.stringValue, 0)
        }
        return when {
            // A stored time that is zero or negative is treated as never updated.
            time != null && time > 0 -> Date(time)
            else -> null
        }
    }

    private fun setDate(date: Date?, key: Key) {
        when (key) {
            is Key.IdKey -> {
                val identifier = key.identifier

                // The whole encoded map is read, modified and written back, so each call rewrites
                // every identifier of this key type.
                val encodedDates = preferences.getString(key.stringValue, "") ?: ""
                val dates = mapFromQueryString(encodedDates)
                if (date == null) {
                    dates.remove(identifier)
                } else {
                    dates[identifier] = date.time
                }

                val newEncodedDates = mapToQueryString(dates)
                preferences.edit().putString(key.stringValue, newEncodedDates).apply()
            }
            else -> if (date == null) {
                preferences.edit().remove(key.stringValue).apply()
            } else {
                preferences.edit().putLong(key.stringValue, date.time).apply()
            }
        }
    }

    /**
     * Each '&' segment is split on '='. The first part becomes the key and the last part is parsed
     * as a Long, and segments whose value is not a number are dropped. An empty string yields no
     * entries, and a duplicate identifier keeps its last value.
     */
    private fun mapFromQueryString(query: String): MutableMap<String, Long> =
        query.split("&")
            .mapNotNull { segment ->
                val keyValue = segment.split("=")
                val key = keyValue.firstOrNull()?.toString()
                val value = keyValue.lastOrNull()?.toLongOrNull()
                if (key != null && value != null) key to value else null
            }
            .associate { it }
            .toMutableMap()

    /**
     * This is the inverse of mapFromQueryString, e.g. {"7" to 1000, "9" to 2000} becomes
     * "7=1000&9=2000" in the map's iteration order.
     */
    private fun mapToQueryString(map: Map<String, Long>) = map
        .map { "${it.key}=${it.value}" }
        .joinToString("&")
}
