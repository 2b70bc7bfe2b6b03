/*
 * Loads every redirect and writes or deletes redirects by passing each call straight to the DAO.
 * insertOrUpdate takes redirects as varargs and does not suspend.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RedirectDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Redirect

class RedirectRepository(private val dao: RedirectDao) {

    suspend fun all(): List<Redirect> = dao.all()

    fun insertOrUpdate(vararg redirect: Redirect) {
        dao.insertOrUpdate(*redirect)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
