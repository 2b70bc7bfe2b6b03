/*
 * Passes addresses to the DAO for insert-or-update and deletes them by id set. Unlike the other
 * repositories, it changes no ids before writing.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AddressDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address

class AddressRepository(
    private val dao: AddressDao,
) {
    suspend fun insertOrUpdate(vararg address: Address) {
        dao.insertOrUpdate(*address)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
