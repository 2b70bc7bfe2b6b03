package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ValueRangeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange

/**
 * Repository for managing the `ValueRange` entity within a local database.
 *
 * This repository provides a layer of abstraction to handle operations related to the insertion, updating,
 * and deletion of `ValueRange` records. It interacts with the underlying `ValueRangeDao` but does not
 * provide a public `get` method.
 *
 * @param dao An instance of `ValueRangeDao` used for database operations.
 */
class ValueRangeRepository(private val dao: ValueRangeDao) {

    /**
     * Asynchronously inserts or updates one or more `ValueRange` records in the database.
     * If a `ValueRange` with the same key already exists, it will be overwritten with the new data.
     *
     * @param valueRanges Variable number of `ValueRange` instances to be inserted or updated.
     */
    suspend fun insertOrUpdate(vararg valueRanges: ValueRange) {
        // The vararg array is spread straight to the DAO. Calling with no arguments passes an
        // empty array.
        dao.insertOrUpdate(*valueRanges)
    }

    /**
     * Initiates the deletion of value ranges based on the provided set of identifiers.
     *
     * @param deletedSet A set containing items identifiers that should be deleted.
     */
    fun delete(deletedSet: Set<String>) {
        // Unlike insertOrUpdate, this is not a suspend function, so callers choose the thread it
        // runs on.
        dao.delete(deletedSet)
    }
}
