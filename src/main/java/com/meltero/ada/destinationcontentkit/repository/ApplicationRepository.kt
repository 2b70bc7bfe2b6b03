/*
 * Reads and writes application entries through its DAO and picks the active one from the Android
 * applications, using the id given at construction.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ApplicationDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Application

class ApplicationRepository(
    private val dao: ApplicationDao,
    private val applicationId: String?
) {
    /**
     * Looks up the id passed in, which shadows the configured applicationId.
     */
    suspend fun singleApplication(applicationId: String): Application? = dao.singleApplication(applicationId)
    suspend fun all(): List<Application> = dao.all()

    // Falls back to the first Android application when none matches the configured id
    suspend fun activeApplication() = dao.allAndroid().run { find { item -> item.id == applicationId } ?: firstOrNull() }

    suspend fun insertOrUpdate(applications: Array<Application>) {
        applications.forEach { application -> application.updateIds() }
        dao.insertOrUpdate(*applications)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
