/*
 * Thin wrapper that passes map provider writes and deletions straight to MapProviderDao, with no
 * join tables to keep in step.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.MapProviderDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapProvider

class MapProviderRepository(private val dao: MapProviderDao) {

    suspend fun insertOrUpdate(mapProviders: Array<MapProvider>) = dao.insertOrUpdate(*mapProviders)

    fun delete(deletedSet: Set<String>) = dao.delete(deletedSet)
}
