/*
 * Passes adventure tag lookups by id, bulk upserts and deletes by id set straight to its DAO,
 * adding no logic of its own.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AdventureTagDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag

class AdventureTagRepository(private val dao: AdventureTagDao) {
    suspend fun single(id: String): AdventureTag? = dao.single(id)

    suspend fun insertOrUpdate(adventureTag: Array<AdventureTag>) {
        dao.insertOrUpdate(*adventureTag)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
