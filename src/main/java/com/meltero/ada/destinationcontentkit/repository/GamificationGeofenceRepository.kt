/*
 * Stores and reads gamification geofences through a DAO, calling updateCoordinates on every
 * geofence before the batch write.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.GamificationGeofenceDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationGeofence

class GamificationGeofenceRepository(
    private val dao: GamificationGeofenceDao
) {

    suspend fun single(id: String): GamificationGeofence? {
        return dao.single(id)
    }

    /**
     * updateCoordinates runs on each element before the same array is passed to the DAO, so its
     * changes are saved.
     */
    suspend fun insertOrUpdate(geofence: Array<GamificationGeofence>) {
        for (item in geofence) {
            item.updateCoordinates()
        }
        dao.insertOrUpdate(*geofence)
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
