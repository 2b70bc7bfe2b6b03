/*
 * Reads and deletes story categories. Categories can be deleted by one id or by a set of ids, and
 * read singly, all at once, as a Flow, or through a caller-built raw query. BaseDao adds inserts
 * and updates.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoryCategoryDao : BaseDao<StoryCategory> {

    /**
     * The two delete overloads are chosen by argument type: a String deletes one row, and a Set
     * deletes every listed id.
     */
    @Query("DELETE FROM STORY_CATEGORY WHERE ID = :id")
    abstract fun delete(id: String)

    @Query("DELETE FROM STORY_CATEGORY WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

    /**
     * Runs SQL the caller supplies; it yields null when that query returns no row.
     */
    @Transaction
    @RawQuery
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): StoryCategory?

    @Transaction
    @Query("SELECT * FROM STORY_CATEGORY WHERE ID = :id")
    abstract suspend fun single(id: String): StoryCategory?

    @Transaction
    @Query("SELECT * FROM STORY_CATEGORY")
    abstract suspend fun all(): List<StoryCategory>

    /**
     * Emits the whole category table and emits again after each change.
     */
    @Transaction
    @Query("SELECT * FROM STORY_CATEGORY")
    abstract fun allFlow(): Flow<List<StoryCategory>>
}
