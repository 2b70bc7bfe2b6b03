/*
 * Looks up FAQs by one id or by a set of ids, and deletes them by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Faq

@Dao
abstract class FaqDao : BaseDao<Faq> {

    /**
     * Null when no FAQ has this id; multipleFaqs below simply omits unknown ids.
     */
    @Transaction
    @Query("SELECT * FROM faq WHERE id = :id LIMIT 1")
    abstract suspend fun singleFaq(id: String): Faq?

    @Transaction
    @Query("SELECT * FROM faq WHERE id IN (:ids)")
    abstract suspend fun multipleFaqs(ids: Set<String>): List<Faq>

    @Query("DELETE FROM faq WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
