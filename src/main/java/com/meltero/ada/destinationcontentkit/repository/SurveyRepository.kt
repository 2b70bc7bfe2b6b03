/*
 * Reads a single survey by id and writes or deletes surveys in batches, passing every call
 * straight to SurveyDao.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SurveyDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey

class SurveyRepository internal constructor(private val dao: SurveyDao) {
    suspend fun singleSurvey(id: String) = dao.singleSurvey(id)

    fun insertOrUpdate(vararg surveys: Survey) {
        dao.insertOrUpdate(*surveys)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
