/*
 * Looks up one quote by id and deletes quotes by a set of ids through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.Quote

@Dao
abstract class QuoteDao : BaseDao<Quote> {

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM ${Quote.TABLE_NAME} WHERE ${Quote.ID} = :id")
    abstract suspend fun singleQuote(id: String): Quote?

    @Query("DELETE FROM ${Quote.TABLE_NAME} where ${Quote.ID} IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
