/*
 * Reads and deletes stories. Reads come as suspend calls, as Flow or LiveData that follow table
 * changes, or through raw SQL the caller builds. The raw variants name Story in observedEntities.
 * Deletes remove one story or the whole table, and BaseDao adds the inserts and updates.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoryDao : BaseDao<Story> {

    @Query("DELETE FROM STORY WHERE ID = :id")
    abstract fun delete(id: String)

    /**
     * Empties STORY entirely; the statement itself names no other table.
     */
    @Query("DELETE FROM STORY")
    abstract fun deleteAll()

    /**
     * The caller's query decides the filter and the ordering. The method name suggests sorting by
     * title, but nothing here enforces it.
     */
    @Transaction
    @RawQuery(observedEntities = [Story::class])
    abstract suspend fun allByTitleRaw(query: SupportSQLiteQuery): List<Story>

    @Transaction
    @RawQuery(observedEntities = [Story::class])
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): Story?

    @Transaction
    @Query("SELECT * FROM STORY")
    abstract fun allFlow(): Flow<List<Story>>

    @Transaction
    @Query("SELECT * FROM STORY WHERE ID = :id")
    abstract suspend fun single(id: String): Story?

    @Transaction
    @Query("SELECT * FROM STORY WHERE ID = :id")
    abstract fun singleLive(id: String): LiveData<Story?>

    /**
     * Because the SQL is opaque to Room, observedEntities is what makes this LiveData re-emit when
     * STORY changes.
     */
    @Transaction
    @RawQuery(observedEntities = [Story::class])
    abstract fun singleRawLive(query: SupportSQLiteQuery): LiveData<Story?>
}
