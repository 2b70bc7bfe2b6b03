/*
 * Looks up a single MyMomentsBadge by id and removes badges in bulk by id set; the removal is a
 * blocking call meant for a background thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge

@Dao
abstract class MyMomentsBadgeDao: BaseDao<MyMomentsBadge> {
    @Query("select * from MyMomentsBadge where id = :id")
    abstract suspend fun single(id: String): MyMomentsBadge

    @Query("delete from MyMomentsBadge where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
