/*
 * Reads one slider by id and deletes sliders by a set of ids; writes are inherited from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slider

@Dao
abstract class SliderDao : BaseDao<Slider> {
    /**
     * Yields null when no SLIDER row has this id.
     */
    @Transaction
    @Query("SELECT * FROM SLIDER WHERE ID = :id")
    abstract suspend fun singleSlider(id: String): Slider?

    @Query("DELETE FROM SLIDER WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
