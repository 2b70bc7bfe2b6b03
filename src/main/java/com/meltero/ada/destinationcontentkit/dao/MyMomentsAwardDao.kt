/*
 * Reads one MyMomentsAward by id with a suspending query and deletes a set of awards by id in one
 * blocking statement kept off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward

@Dao
abstract class MyMomentsAwardDao: BaseDao<MyMomentsAward> {
    @Query("select * from MyMomentsAward where id = :id")
    abstract suspend fun single(id: String): MyMomentsAward

    @Query("delete from MyMomentsAward where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
