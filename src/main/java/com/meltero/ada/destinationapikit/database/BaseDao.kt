package com.meltero.ada.destinationapikit.database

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
    fun insert(entity: T): Long

    /**
     * Update entity in database
     *
     * @param entity the entity to update
     *
     * @return number of rows that were modified during the update
     */
    fun update(entity: T): Int

    /**
     * Insert an entity into database or update existing one
     *
     * @param entity the entity to insert or update
     */
    fun insertOrUpdate(entity: T)

    /**
     * Delete entity from database
     *
     * @param entity the entity that should be deleted
     */
    fun delete(entity: T)
}
