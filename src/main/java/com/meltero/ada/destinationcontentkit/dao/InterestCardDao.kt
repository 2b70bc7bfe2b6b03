/*
 * Room DAO for InterestCard rows: observe the whole table, delete chosen ids, or empty the table.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.InterestCard

@Dao
abstract class InterestCardDao : BaseDao<InterestCard> {
    /**
     * Room emits a fresh list to active observers each time the InterestCard table changes.
     */
    @Transaction
    @Query("SELECT * FROM InterestCard")
    abstract fun allInterestCards(): LiveData<List<InterestCard>>

    @Query("DELETE FROM InterestCard WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

    @Query("DELETE FROM InterestCard")
    abstract fun deleteAll()
}
