/*
 * Room entity for the access_logs table. Each row links an optional user id to an item id, an
 * AccessLogItem kind and a timestamp. The companion factories build fully set entries for each of
 * the two kinds.
 */
package cc.belbero.skilinekit.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * The two indices serve lookups by userId and by the itemId and itemType pair.
 */
@Entity(tableName = "access_logs", indices = [Index(value = ["userId"]), Index(value = ["itemId", "itemType"])])
class AccessLogEntity {
    /**
     * The key is a random UUID string made per instance, so a fresh entity never collides with an
     * existing primary key under a REPLACE insert.
     */
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var userId: String? = null
    var itemId: Long = 0
    var itemType: AccessLogItem = AccessLogItem.BELBERO
    var date: Date = Date()

    companion object {
        // Skiing days are tagged BELBERO, and date is reset to the moment the factory runs.
        fun forSkiingDay(userId: String, skiingDayId: Long): AccessLogEntity {
            val entry = AccessLogEntity()
            entry.userId = userId
            entry.itemId = skiingDayId
            entry.itemType = AccessLogItem.BELBERO
            entry.date = Date()
            return entry
        }

        fun forSkimovie(userId: String, skimovieId: Long): AccessLogEntity {
            val entry = AccessLogEntity()
            entry.userId = userId
            entry.itemId = skimovieId
            entry.itemType = AccessLogItem.SKIMOVIE
            entry.date = Date()
            return entry
        }
    }
}
