/*
 * Reads one webcam by id, and saves or deletes webcams by id, passing each call straight to a
 * single DAO with no extra work.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WebcamDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

class WebcamRepository(
        private val webcamDao: WebcamDao
) {
    suspend fun singleWebcam(id: String): Webcam {
        return webcamDao.singleWebcam(id)
    }

    suspend fun insertOrUpdate(vararg webcam: Webcam) {
        webcamDao.insertOrUpdate(*webcam)
    }

    suspend fun delete(deletedSet: Set<String>) {
        webcamDao.delete(deletedSet)
    }
}
