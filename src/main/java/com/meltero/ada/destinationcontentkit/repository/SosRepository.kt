package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SosDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Sos

/***
 * This class provides a data access layer for [Sos].
 */
class SosRepository internal constructor(
    private val dao: SosDao
) {

    /**
     * Loads one [Sos] from local DB.
     * @param sosId ID of the [Sos].
     * @return Found sos. Maybe null but never a list because the search is done by ID and it's unique.
     */
    suspend fun singleSos(sosId: String): Sos? = dao.singleSos(sosId)

    /**
     * @return a list of all stored SOS items in local DB.
     */
    suspend fun allSos(): List<Sos> = dao.allSos()

    /**
     * Updates the local DB [Sos].
     * @param sos all [Sos] to be updated.
     */
    suspend fun insertOrUpdate(vararg sos: Sos) {
        // All items go to the DAO in a single call, spread from the vararg array.
        dao.insertOrUpdate(*sos)
    }

    /**
     * Removes all given [Sos] from local DB.
     * @param deletedSet all [Sos] IDs to be removed.
     */
    fun delete(deletedSet: Set<String>) {
        // Unlike the read and insert methods, this is not suspend, so it blocks the calling
        // thread.
        dao.delete(deletedSet)
    }

}
