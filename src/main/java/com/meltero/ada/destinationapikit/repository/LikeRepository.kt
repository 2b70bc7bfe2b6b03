package com.meltero.ada.destinationapikit.repository

/**
 * Repository access to cached Likes or cached "My Interests" topics in the Local Cache.
 */
interface LikeRepository {
    /**
     * Possible Like Status.
     */
    enum class LikeStatus {
        /**
         * Current Like Status is Liked.
         */
        LIKED,

        /**
         * Current Like Status is Disliked.
         */
        DISLIKED
    }


    /**
     * Content IDs or slugs that are currently liked. The property is mutable, so the whole list
     * can be replaced.
     */
    var likedContentIds: List<String>


    /**
     * Topic IDs kept as a set, so a topic added twice is stored only once.
     */
    var myInterests: Set<String>
    /**
     * Adds a new observer to the Repository.
     *
     * @param observer the Observer that wants to get notified of updates.
     */
    fun add(observer: LikeRepositoryObserver)

    /**
     * Removes an observer from the Repository.
     *
     * @param observer the Observer that wants to get removed.
     */
    fun remove(observer: LikeRepositoryObserver)

    /**
     * Toggles the Like/Dislike Status for the given ContentID/Slug.
     *
     * @param contentId the Content ID/Slug for which you want to change the like status.
     */
    fun toggleLike(contentId: String, locale: String?): LikeStatus

    /**
     * Removes all Topics from My Interests.
     */
    fun deleteAll()
}
