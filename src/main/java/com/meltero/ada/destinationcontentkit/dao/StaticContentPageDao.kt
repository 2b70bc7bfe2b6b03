/*
 * Reads static content pages in three styles: suspend calls, LiveData that re-emits when
 * STATIC_CONTENT_PAGE changes, and raw queries whose SQL the caller builds. Deletion is by a set
 * of ids, and BaseDao adds inserts and updates. The raw LiveData variant lists StaticContentPage
 * in observedEntities, which is how Room knows which table to watch, since it cannot read the
 * table name from caller-built SQL.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage

/**
 * multiple matches on ID, and because it is not suspend it blocks the
 * calling thread.
 */
@Dao
abstract class StaticContentPageDao : BaseDao<StaticContentPage> {

    /**
     * Deletes the page rows whose ids are in the set; an empty set deletes none.
     */
    @Query("DELETE FROM STATIC_CONTENT_PAGE WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

    /*
     * # suspend
     */

    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_PAGE WHERE ID = :id")
    abstract suspend fun single(id: String): StaticContentPage?

    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_PAGE WHERE ID IN (:ids)")
    abstract fun multiple(ids: List<String>): List<StaticContentPage>


    /*
     * # LiveData
     */

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM STATIC_CONTENT_PAGE WHERE ID = :id")
    abstract fun singleLive(id: String): LiveData<StaticContentPage?>

    /**
     * Emits the full table, then emits again after each change to STATIC_CONTENT_PAGE.
     */
    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_PAGE")
    abstract fun all(): LiveData<List<StaticContentPage>>


    /*
     * # Raw
     */

    @Transaction
    @RawQuery
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): StaticContentPage?

    @Transaction
    @RawQuery(observedEntities = [StaticContentPage::class])
    abstract fun singleRawLive(query: SupportSQLiteQuery): LiveData<StaticContentPage>
}
