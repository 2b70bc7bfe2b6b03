/*
 * Fetches a quote by id and writes or deletes quotes by passing each call straight to the DAO. The
 * array is spread into the DAO's vararg insert.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.QuoteDao
import com.meltero.ada.destinationcontentkit.entity.Quote

class QuoteRepository(private val quoteDao: QuoteDao) {
    suspend fun singleQuote(id: String) = quoteDao.singleQuote(id)

    suspend fun insertOrUpdate(quote: Array<Quote>) {
        quoteDao.insertOrUpdate(*quote)
    }

    suspend fun delete(deletedSet: Set<String>) {
        quoteDao.delete(deletedSet)
    }
}
