package com.meltero.ada.destinationapikit.repository

/**
 * Observers receive the liked content IDs after each change to the repository.
 */
interface LikeRepositoryObserver {
    /**
     * The Repository has been updated, for example due to newly added or removed topics for My Interests.
     */
    fun didUpdateLikedContentIds(likes: List<String>)
}
