/*
 * Reads one service provider info by id, writes batches after copying each item's icon id into
 * iconId, and deletes entries by id.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ServiceProviderInfoDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderInfo

class ServiceProviderInfoRepository internal constructor(private val dao: ServiceProviderInfoDao) {
    /**
     * Returns null when no info has this id.
     */
    suspend fun singleServiceProviderInfo(id: String): ServiceProviderInfo? = dao.singleServiceProviderInfo(id)

    suspend fun insertOrUpdate(serviceProviderInfo: Array<ServiceProviderInfo>){
        serviceProviderInfo.forEach {
            // A null icon leaves iconId null before the DAO stores the item.
            it.iconId = it.icon?.id()
        }
        dao.insertOrUpdate(*serviceProviderInfo)
    }

    fun delete(deletedSet: Set<String>) = dao.delete(deletedSet)
}
