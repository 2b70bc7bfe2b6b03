/*
 * Reads one Youtube entry by id, and saves or deletes entries by id, forwarding each call
 * unchanged to a single DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.YoutubeDao
import com.meltero.ada.destinationcontentkit.entity.Youtube

class YoutubeRepository(
        private val youtubeDao: YoutubeDao
) {
    suspend fun singleYoutube(id: String): Youtube {
        return youtubeDao.singleYoutube(id)
    }

    suspend fun insertOrUpdate(vararg youtube: Youtube) {
        youtubeDao.insertOrUpdate(*youtube)
    }

    suspend fun delete(deletedSet: Set<String>) {
        youtubeDao.delete(deletedSet)
    }
}
