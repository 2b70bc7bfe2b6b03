package com.meltero.ada.destinationfoundationkit.storage

import kotlinx.coroutines.flow.Flow

/**
 * Remembers which explainers each user has seen.
 */
interface ExplainersDataStore {
    /**
     * The stored keys, see [ExplainerUserId.getKey].
     */
    val displayedExplainersForUsers: Flow<Set<String>>

    suspend fun addDisplayedExplainerForUser(explainerUserId: ExplainerUserId)
}

data class ExplainerUserId(val uniqueId: String, val userId: String) {

    companion object {
        fun getKey(uniqueId: String, userId: String): String = "$uniqueId|$userId"
    }
}
