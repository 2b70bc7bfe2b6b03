/*
 * Defines the SDK's Room database, whose only table is Event at schema version 2; create opens it,
 * and eventDao gives the queries on that table.
 */
package com.meltero.ada.destinationapikit.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.meltero.ada.destinationapikit.database.migrations.Migration1to2
import com.meltero.ada.destinationapikit.model.Event

/**
 * Room database instance for using throughout the SDK
 */
@Database(
    entities = [
        Event::class
    ],
    version = 2
)
internal abstract class DestinationApiKitDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {
        /**
         * Each call builds a new database object; the application context keeps no activity alive,
         * main-thread queries are allowed, and version-1 files are upgraded by Migration1to2.
         */
        fun create(context: Context): DestinationApiKitDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                DestinationApiKitDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .addMigrations(Migration1to2())
                .build()
        }

        private const val DATABASE_NAME = "destinationApiKit.db"
    }
}
