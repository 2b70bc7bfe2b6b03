/*
 * Writes service provider highlights through its DAO after copying each highlight's icon id into
 * iconId, and deletes them by id.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ServiceProviderHighlightDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderHighlight

class ServiceProviderHighlightRepository internal constructor(private val dao: ServiceProviderHighlightDao) {

    suspend fun insertOrUpdate(serviceProviderHighlight: Array<ServiceProviderHighlight>) {
        serviceProviderHighlight.forEach {
            // A null icon sets iconId to null, which overwrites any earlier value.
            it.iconId = it.icon?.id()
        }
        dao.insertOrUpdate(*serviceProviderHighlight)
    }

    fun delete(deletedSet: Set<String>) = dao.delete(deletedSet)
}
