/*
 * Exposes all interest cards from the DAO and forwards upserts and deletions, calling updateIds on
 * every card before it is stored.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.InterestCardDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.InterestCard

class InterestCardRepository(private val interestCardDao: InterestCardDao) {

    /**
     * Evaluated once when the repository is built, so every reader gets that same returned value.
     */
    val allInterestCards = interestCardDao.allInterestCards()

    suspend fun insertOrUpdate(vararg interestCard: InterestCard) {
        interestCard.forEach { it.updateIds() }
        return interestCardDao.insertOrUpdate(*interestCard)
    }

    suspend fun delete(deletedSet: Set<String>) {
        return interestCardDao.delete(deletedSet)
    }
}
