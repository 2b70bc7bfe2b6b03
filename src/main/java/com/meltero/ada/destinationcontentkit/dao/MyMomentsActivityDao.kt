/*
 * Reads MyMomentsActivity rows by id or by qrCode and deletes a set of them by id; the delete
 * blocks and must run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity

@Dao
abstract class MyMomentsActivityDao: BaseDao<MyMomentsActivity> {
    @Query("select * from MyMomentsActivity where id = :id")
    abstract suspend fun single(id: String):MyMomentsActivity

    /**
     * If several rows share a qrCode, only the first row the query returns is used, and that order
     * is not guaranteed.
     */
    @Query("select * from MyMomentsActivity where qrCode = :qrCode")
    abstract suspend fun singleByQrCode(qrCode: String): MyMomentsActivity

    @Query("delete from MyMomentsActivity where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
