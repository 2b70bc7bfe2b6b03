/*
 * Passes entry index reads, upserts and deletions by id straight to EntryIndexDao, with no logic
 * of its own.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.EntryIndexDao
import com.meltero.ada.destinationcontentkit.entity.EntryIndex

/**
 * @exclude
 */
class EntryIndexRepository(private val entryIndexDao: EntryIndexDao) {
    suspend fun singleEntryIndex(entryIndexId: String): EntryIndex? {
        return entryIndexDao.singleEntryIndex(entryIndexId)
    }

    suspend fun insertOrUpdate(entryIndex: Array<EntryIndex>) {
        // Spreads the array into the DAO's vararg insertOrUpdate.
        entryIndexDao.insertOrUpdate(*entryIndex)
    }

    suspend fun delete(deletedSet: Set<String>) {
        entryIndexDao.delete(deletedSet)
    }
}
