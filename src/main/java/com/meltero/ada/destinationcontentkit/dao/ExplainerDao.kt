/*
 * Loads one Explainer by id and deletes explainers by a set of ids, both as suspending Room calls.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Explainer

@Dao
abstract class ExplainerDao : BaseDao<Explainer> {

    @Query("SELECT * FROM Explainer WHERE id = :id")
    abstract suspend fun singleExplainer(id: String?): Explainer?

    @Query("""
        DELETE FROM Explainer
        WHERE id IN (:deletedSet)
    """)
    abstract suspend fun delete(deletedSet: Set<String>)
}
