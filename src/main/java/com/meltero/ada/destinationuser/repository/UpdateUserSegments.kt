package com.meltero.ada.destinationuser.repository

/**
 * Abstraction for updating user segments.
 */
interface UpdateUserSegments {

    /**
     * Update the user segments.
     */
    suspend fun updateUserSegments()
}
