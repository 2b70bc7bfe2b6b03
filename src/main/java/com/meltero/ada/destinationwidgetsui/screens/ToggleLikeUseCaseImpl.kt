/*
 * Toggles and observes the like on one content item and sends click and read events for it.
 * Construction registers the object with the like and user repositories, and onDestroy undoes
 * that. A like requested while logged out is remembered and replayed when a user logs in.
 * startTracking records a click, then polls once per second until enough time has passed and the
 * user has scrolled far enough, and then sends one read event.
 */
package com.meltero.ada.destinationwidgetsui.screens

import android.content.Context

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.EventsRepositoryEvent
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ToggleLikeUseCaseImpl(
    private val likeRepository: LikeRepository,
    private val userRepository: UserRepository,
    private val eventsRepository: EventsRepository,
    private val contentId: String,
    private val likeListener: LikeListener
): ToggleLikeUseCase, LikeRepositoryObserver, UserRepository.MainUserChangeObserver {

//    region Private Properties

    private var likeOnLogin: Boolean = false
    /**
     * Largest scroll offset seen so far, so scrolling back up never lowers read progress.
     */
    private var maxContentOffset: Double = 0.0

    private val singleRunner = SingleRunner()

    /**
     * Reset by startTracking; the read timer counts from here.
     */
    private var openAt = Date()
    /**
     * Written on every scroll report and read by the polling loop.
     */
    private var reachedMarkAdReadThreshold: Boolean = false
    /**
     * Once true, no further read event is sent and the polling loop ends.
     */
    private var isRead: Boolean = false

    init {
        likeRepository.add(this)
        userRepository.addMainUserChangeObserver(this)
    }

    override fun onDestroy() {
        likeRepository.remove(this)
        userRepository.removeMainUserChangeObserver(this)
    }

    //endregion

    //region Public

    override fun isLiked(): Boolean {
        return likeRepository.likedContentIds.contains(contentId)
    }

    override fun toggleLike(userNotLoggedIn: () -> Unit) {
        if (userRepository.mainUser == null) {
            likeOnLogin = true
            // The like is deferred to mainUserDidChange; the caller's callback handles the missing
            // login.
            return userNotLoggedIn()
        }

        likeOnLogin = false
        // Passes the device language code, e.g. "en".
        likeRepository.toggleLike(contentId, Locale.getDefault().language)
    }

    override suspend fun startTracking(wordCount: Int, imageCount: Int) {
        markItemAsClicked()
        openAt = Date()
        // openAt is reset before the wait starts, so elapsed time counts from this call.
        checkIfContentWasRead(estimatedTimeToRead(wordCount, imageCount))
    }


    override fun onContentScrolled(scrolledHeight: Double, contentHeight: Int, parentHeight: Int) {
        maxContentOffset = maxOf(maxContentOffset, scrolledHeight)
        // Example: contentHeight 1000, parentHeight 600 and max offset 300 give 300 + 600 = 900 >
        // 850, so the threshold is reached.
        reachedMarkAdReadThreshold = didReachMarkAsReadThreshold(maxContentOffset, contentHeight, parentHeight)
    }

    //endregion

    // region MainUserChangeObserver
    override fun mainUserDidChange(context: Context, user: User?) {
        // Acts only on a non-null user with a pending like and a non-empty id; clearing the flag
        // first means each request likes at most once.
        if (user != null && likeOnLogin && contentId.isNotEmpty()) {
            likeOnLogin = false
            likeRepository.toggleLike(contentId, Locale.getDefault().language)
        }
    }
    //endregion

    //region LikeRepositoryObserver
    override fun didUpdateLikedContentIds(likes: List<String>) {
        // Reduces the repository's whole liked list to this item's state.
        likeListener.onLikedStateChanged(contentId, likes.contains(contentId))
    }
    //endregion

    //region Private

    private fun markItemAsClicked() {
        val event = EventsRepositoryEvent.getEvent(contentId, EventType.CONTENT_CLICK)
        eventsRepository.add(listOf(event))
    }

    private suspend fun checkIfContentWasRead(estimatedTimeToRead: Double) {
        if (isRead) return

        singleRunner.afterPrevious {
            while (true) {
                // Rechecked on each pass so the loop ends once markStoryAsRead has run; otherwise
                // it runs until its coroutine is cancelled.
                if (isRead) return@afterPrevious
                // seconds elapsed since tracking started
                if (
                    abs(Date().time - openAt.time) / 1000.0 >= estimatedTimeToRead &&
                        reachedMarkAdReadThreshold
                ) {
                    // Both conditions must hold: with an estimate of 128.25 s, reaching the end
                    // after 60 s counts only at the first check past 128.25 s.
                    markStoryAsRead()
                }

                // One check per second; delay also lets cancellation end the loop.
                delay(1000)
            }
        }
    }

    private suspend fun markStoryAsRead() {
        withContext(Dispatchers.IO) {
            // Repeated here so a second call sends no duplicate event.
            if (isRead) return@withContext

            val event = EventsRepositoryEvent.getEvent(contentId, EventType.CONTENT_READ)
            // Set before the event is added so the loop stops on its next pass.
            isRead = true
            eventsRepository.add(listOf(event))
        }
    }

    private fun didReachMarkAsReadThreshold(
        maxContentOffset: Double,
        contentHeight: Int,
        parentHeight: Int
    ): Boolean {
        // Read counts when the bottom of the visible area passes 85% of the content height.
        val threshold = contentHeight * 0.85
        // A zero or negative contentHeight never counts as read.
        return contentHeight > 0 && threshold > 0 &&
            (maxContentOffset + parentHeight) > threshold
    }

    //estimatedTimeToRead() calculates the reading time in seconds
    private fun estimatedTimeToRead(
        wordCount: Int,
        imageCount: Int
    ): Double {
        //reading words in time
        val avg = 275//275 words per minute
        // first we calculate the time for words
        val wordsInTime = (wordCount.toDouble() / avg.toDouble()) * 60.0
        //calculate time for images: the first image counts 8 sec,
        // each further one 0.5 sec less, down to a minimum of 3 sec.
        var imagesInTime = 0.0
        // Example: 550 words give 120 s, and 3 images give 8 + 7.5 + 7 = 22.5 s, so the result is
        // 142.5 × 0.9 = 128.25 s.
        if (imageCount > 0) {
            var imageDuration = 8.0
            for (i in 0 until imageCount) {
                imagesInTime += imageDuration
                // Steps of 0.5 from 8 land exactly on 3.0, so the 11th image and each later one
                // add 3 s.
                if (imageDuration > 3) {
                    imageDuration -= 0.5
                }
            }
        }
        //sum the time of reading text and time visibility for image
        return (wordsInTime + imagesInTime) * 0.9
    }

    // endregion
}
