package com.meltero.ada.destinationapikit.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meltero.ada.destinationapikit.model.Event
import com.meltero.ada.destinationapikit.type.EventType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Migration script for data from the "event.data" blob to the new "event" table for individual data fields
 *
 * Changes are:
 *  - Create table with non-blob data fields
 *  - Add existing data to the new table by parsing the blob data
 *  - Drop the old table
 */
internal class Migration1to2 : Migration(1, 2) {
    /**
     * Order matters: the old table is renamed first so the new one can take the name event. It is
     * dropped only after every row has been copied.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Rename existing table
        db.execSQL("ALTER TABLE event RENAME to event_old")

        // Create new table
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER, `contentId` TEXT NOT NULL, `variantId` TEXT, `locale` TEXT, `clientType` TEXT, `publishedVersion` TEXT, `revenueInMicros` REAL, `currency` TEXT)"
        )

        // Add data to new table by parsing the "data" blob
        val gson = Gson()
        // The column order here fixes the cursor indexes used below: 0 is id and 1 is data.
        db.query("SELECT `id`, `data` FROM event_old").use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                val data = it.getString(1)
                // Rows whose blob is empty or only whitespace are not copied, and they are lost
                // when the old table is dropped.
                if (data.isNotBlank()) {
                    val oldEvent: EventData = gson.fromJson(data, EventData::class.java)
                    val newEvent = oldEvent.asEvent(id)
                    // The old row id is reused, so events keep the same ids across the migration.
                    db.execSQL(
                        "INSERT INTO event (id, eventType, timestamp, contentId, variantId, locale, clientType, publishedVersion, revenueInMicros, currency) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        arrayOf(
                            newEvent.id,
                            newEvent.eventType.toString(),
                            newEvent.timestamp,
                            newEvent.contentId,
                            newEvent.variantId,
                            newEvent.locale,
                            newEvent.clientType,
                            newEvent.publishedVersion,
                            newEvent.revenueInMicros,
                            newEvent.currency
                        )
                    )
                }
            }
        }

        // Remove old table
        db.execSQL("DROP TABLE event_old")
    }

    /**
     * Only value is read when converting. Defined is ignored, so an absent field and an explicitly
     * null field both become null.
     */
    private data class ApolloV2InputWrapper<T>(
        val defined: Boolean?,
        val value: T?
    )

    /** Old event data format as stored into "data" column of the "event" table before version 2 **/
    private data class EventData(
        @SerializedName("clientType")
        val clientType: ApolloV2InputWrapper<String>,
        @SerializedName("contentId")
        val contentId: String,
        @SerializedName("currency")
        val currency: ApolloV2InputWrapper<String>,
        @SerializedName("eventType")
        val eventType: String,
        @SerializedName("locale")
        val locale: ApolloV2InputWrapper<String>,
        @SerializedName("publishedVersion")
        val publishedVersion: ApolloV2InputWrapper<String>,
        @SerializedName("revenueInMicros")
        val revenueInMicros: ApolloV2InputWrapper<Double>,
        @SerializedName("timestamp")
        val timestamp: ApolloV2InputWrapper<Int>,
        @SerializedName("variantId")
        val variantId: ApolloV2InputWrapper<String>
    ) {
        fun asEvent(id: Long): Event {
            return Event(
                id,
                EventType.safeValueOf(eventType),
                timestamp.value,
                contentId,
                variantId.value,
                locale.value,
                clientType.value,
                publishedVersion.value,
                revenueInMicros.value,
                currency.value
            )
        }
    }
}
