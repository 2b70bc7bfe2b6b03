/*
 * Gives bulk deletion of Survey rows by id and a lookup of one Survey by its id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey

@Dao
abstract class SurveyDao : BaseDao<Survey> {

    @Query(
        "DELETE FROM Survey WHERE id IN (:deletedSet)"
    )
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM Survey WHERE id = :id"
    )
    /**
     * Returns null when no Survey row has this id. Because it is suspend, it must be called from a
     * coroutine.
     */
    abstract suspend fun singleSurvey(
        id: String,
    ): Survey?
}
