/*
 * Loads every MyMomentsAdventure, or one by id, through suspending queries, and deletes a set of
 * adventures by id in a blocking statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure

@Dao
abstract class MyMomentsAdventureDao : BaseDao<MyMomentsAdventure> {
    /**
     * With no where or order clause, this returns the whole table in no guaranteed order.
     */
    @Query("select * from MyMomentsAdventure")
    abstract suspend fun all(): List<MyMomentsAdventure>

    @Query("select * from MyMomentsAdventure where id = :id")
    abstract suspend fun single(id: String): MyMomentsAdventure

    @Query("delete from MyMomentsAdventure where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
