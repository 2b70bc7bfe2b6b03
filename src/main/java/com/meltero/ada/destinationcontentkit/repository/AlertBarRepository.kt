/*
 * Keeps alert bars in storage through its DAO, offering a lookup by id, an observable list of all
 * bars, bulk upserts and deletion by id set.
 */
package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationcontentkit.dao.AlertBarDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar

class AlertBarRepository(
    private val dao: AlertBarDao
) {
    suspend fun single(id: String): AlertBar? = dao.singleAlertBar(id)
    fun allLive(): LiveData<List<AlertBar>> = dao.allLive()

    suspend fun insertOrUpdate(alertBars: Array<AlertBar>) {
        // updateIds runs on every bar before the batch is written.
        alertBars.forEach { alertBar -> alertBar.updateIds() }
        dao.insertOrUpdate(*alertBars)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
