/*
 * Stores liked content ids as one comma-joined string and interests as a string set in the private
 * "Likes" preferences. It tells observers when the likes change. toggleLike and deleteAll work
 * through the same preferences, so their effects show in the next read of either property.
 */
package com.meltero.ada.destinationapikit.repository

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesLikeRepository(context: Context) : LikeRepository {

    companion object {
        private const val KEY_LIKES = "storedLikesV2"
        private const val KEY_INTERESTS = "storedInterests"
        private const val SEPARATOR = ","
    }

    /**
     * The preferences are opened on first use rather than in the constructor.
     */
    @get:Synchronized
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("Likes", Context.MODE_PRIVATE)
    }

    private val observers = mutableListOf<LikeRepositoryObserver>()

    override fun add(observer: LikeRepositoryObserver) {
        observers.add(observer)
    }

    override fun remove(observer: LikeRepositoryObserver) {
        observers.remove(observer)
    }

    override var likedContentIds: List<String>
        get() {
            // A missing key reads as an empty string, and splitting it yields one empty entry that
            // the filter removes. For example, "a,b" gives [a, b].
            return sharedPreferences.getString(KEY_LIKES, null).orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }
        }
        set(value) {
            // Duplicates are dropped before storing, but observers receive value unchanged,
            // duplicates included; commit writes synchronously.
            val updateString = value.distinct().joinToString(separator = SEPARATOR)
            with(sharedPreferences.edit()) {
                putString(KEY_LIKES, updateString)
                commit()
            }
            observers.forEach {
                it.didUpdateLikedContentIds(value)
            }
        }

    override var myInterests: Set<String>
        get() {
            // Interests are stored without notifying observers.
            return sharedPreferences.getStringSet(KEY_INTERESTS, null) ?: emptySet()
        }
        set(value) {
            with(sharedPreferences.edit()) {
                putStringSet(KEY_INTERESTS, value)
                commit()
            }
        }

    override fun toggleLike(contentId: String, locale: String?): LikeRepository.LikeStatus {
        val likedContentIds = likedContentIds.toMutableList()
        val status = if (likedContentIds.contains(contentId)) {
            likedContentIds.remove(contentId)
            LikeRepository.LikeStatus.DISLIKED
        } else {
            // New likes go to the front, so the most recent like comes first.
            likedContentIds.add(0, contentId)
            LikeRepository.LikeStatus.LIKED
        }
        this.likedContentIds = likedContentIds
        return status
    }

    override fun deleteAll() {
        // clear also removes interests. apply updates the in-memory preferences at once, so
        // observers are sent the now-empty like list.
        sharedPreferences.edit().clear().apply()
        observers.forEach { it.didUpdateLikedContentIds(likedContentIds) }
    }
}
