/*
 * Declares a Room database with one table for GamificationNotCollectedEntity and exposes its DAO.
 * The companion builds the database from a Context through SingletonHolder.
 */
package com.meltero.ada.destinationcontentkit.db

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.meltero.ada.destinationcontentkit.dao.gamificartion.GamificationNotCollectedEntityDao
import com.meltero.ada.destinationcontentkit.entity.GamificationNotCollectedEntity
import com.meltero.ada.destinationfoundationkit.util.SingletonHolder

/**
 * The file name Room uses on device storage.
 */
private const val DB_NAME = "james.db"
/**
 * Room compares this with the stored schema version, and the builder below registers no
 * migrations.
 */
private const val DB_VERSION = 1

@Database(
    entities = [
        GamificationNotCollectedEntity::class
    ],
    version = DB_VERSION,
    exportSchema = false
)
internal abstract class JamesDatabase : RoomDatabase() {
    /**
     * Keeps this accessor from being stripped or renamed by code shrinking.
     */
    @Keep
    abstract fun gamificationNotCollectedEntityDao(): GamificationNotCollectedEntityDao

    /**
     * The builder uses applicationContext, so the database never holds a short-lived Context such
     * as an Activity.
     */
    companion object : SingletonHolder<Context, JamesDatabase>({ context ->
        Room.databaseBuilder(
            context.applicationContext,
            JamesDatabase::class.java, DB_NAME
        ).build()
    })
}
