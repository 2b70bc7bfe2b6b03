/*
 * Persists webcam groups with ordered links to their webcams, and reads a group or its webcams
 * back through two DAOs. Writes follow the same order as the weather group repository: group rows
 * first, then link rows along with the ids of the groups written.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WebcamGroupAndWebcamJoinDao
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroupAndWebcamJoin

class WebcamGroupRepository(
        private val webcamGroupDao: WebcamGroupDao,
        private val webcamGroupAndWebcamJoinDao: WebcamGroupAndWebcamJoinDao
) {
    suspend fun webcamsForGroup(webcamGroupId: String): List<Webcam> {
        return webcamGroupAndWebcamJoinDao.webcamsForGroup(webcamGroupId)
    }

    suspend fun webcamGroup(webcamGroupId: String): WebcamGroup {
        return webcamGroupDao.singleWebcamGroup(webcamGroupId)
    }

    fun insertOrUpdate(vararg webcamGroups: WebcamGroup) {
        // The link index is the webcam's position in the group's list; a group with a null list
        // contributes no rows, but its id is still passed on in idsToKeep.
        val join = webcamGroups.flatMap { group ->
            group.webcams?.mapIndexed { index, cdaWebcam -> WebcamGroupAndWebcamJoin(group.id, cdaWebcam.id(), index) }
                    ?: emptyList()
        }
        val idsToKeep = webcamGroups.map { it.id }
        webcamGroupDao.insertOrUpdate(*webcamGroups)
        webcamGroupAndWebcamJoinDao.insertOrUpdateOrDelete(idsToKeep, *join.toTypedArray())
    }

    fun delete(deletedSet: Set<String>) {
        webcamGroupDao.delete(deletedSet)
        webcamGroupAndWebcamJoinDao.deleteWebcamGroup(deletedSet)
    }
}
