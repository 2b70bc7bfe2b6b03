/*
 * Declares the generic writes that every entity DAO here inherits; Room generates their bodies per
 * entity type.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg entities: T): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg entities: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entities: List<T>): Int

    @Delete
    fun delete(entity: T)

    /**
     * IGNORE inserts new keys and leaves any existing row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrUpdate(vararg entities: T)
}
