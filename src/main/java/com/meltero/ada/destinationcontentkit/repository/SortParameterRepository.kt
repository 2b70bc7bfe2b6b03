package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SortParameterDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter

/***
 * This class provides a data access layer for [SortParameter].
 */
class SortParameterRepository internal constructor(
    private val dao: SortParameterDao
) {
    /**
     * Updates the local DB [SortParameter].
     * @param sortParameters all [SortParameter] to be updated.
     */
    suspend fun insertOrUpdate(vararg sortParameters: SortParameter) {
        // All items go to the DAO in a single call, spread from the vararg array.
        dao.insertOrUpdate(*sortParameters)
    }

    /**
     * Removes all given [SortParameter] from local DB.
     * @param deletedSet all [SortParameter] IDs to be removed.
     */
    fun delete(deletedSet: Set<String>) {
        // Unlike insertOrUpdate, this is not a suspend function, so the delete blocks the caller's
        // thread.
        dao.delete(deletedSet)
    }

}
