/*
 * Keeps the sync token through the DAO: each write deletes existing rows before inserting, and
 * getToken returns the first row's token or null.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SyncTokenDao
import com.meltero.ada.destinationcontentkit.entity.SyncToken

class SyncTokenRepository(private val dao: SyncTokenDao) {
    suspend fun getToken(): String? {
        return dao.getToken().firstOrNull()?.token
    }

    fun insertOrUpdate(token: String) {
        dao.delete()
        dao.insertOrUpdate(SyncToken(token))
    }

    fun delete() {
        dao.delete()
    }
}
