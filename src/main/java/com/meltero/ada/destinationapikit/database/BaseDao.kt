package com.meltero.ada.destinationapikit.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Signature of basic Dao operations, which can be used as base for interfaces across the SDK
 */
interface BaseDao<T> {
    /**
     * Insert an entity into the database
     *
     * @param entity the entity to insert
     *
     * @return the row id of the inserted entity
     */
    @Insert
    fun insert(entity: T): Long

    /**
     * Update entity in database
     *
     * @param entity the entity to update
     *
     * @return number of rows that were modified during the update
     */
    @Update
    fun update(entity: T): Int

    /**
     * Insert an entity into database or update existing one
     *
     * @param entity the entity to insert or update
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(entity: T)

    /**
     * Delete entity from database
     *
     * @param entity the entity that should be deleted
     */
    @Delete
    fun delete(entity: T)
}
