/*
 * Sets the seo slug on every story-to-story-category join row by copying it from the category
 * whose id equals the row's childId. It reads both tables in full, rebuilds each join with its
 * parentId, childId and orderIndex unchanged, then writes the whole rebuilt list back in one
 * update call, all on the injected dispatcher.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync.syncevent

import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndStoryCategoryJoin

import java.util.NoSuchElementException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class StoryAndStoryCategoryFinishSyncEvent(
    private val storyAndStoryCategoryJoinDao: StoryAndStoryCategoryJoinDao,
    private val storyCategoryDao: StoryCategoryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SuspendSyncEvent {
    override suspend operator fun invoke() {
        withContext(dispatcher) {
            // Only NoSuchElementException is caught and logged; any other exception from the DAOs
            // escapes to the caller.
            try {
                val storyAndStoryCategoryJoins = storyAndStoryCategoryJoinDao.all()
                val storyCategories = storyCategoryDao.all()
                // Each join does a linear scan of the categories; a childId with no matching
                // category yields a null slug. E.g. join (p, c, orderIndex 2) with category c
                // having slug "x" becomes (p, c, "x", 2).
                storyAndStoryCategoryJoins
                    .map { storyAndStoryCategoryJoin ->
                        val seoSlug = storyCategories.find { storyShortEntity ->
                            storyShortEntity.id == storyAndStoryCategoryJoin.childId
                        }?.seoSlug

                        StoryAndStoryCategoryJoin(
                            storyAndStoryCategoryJoin.parentId,
                            storyAndStoryCategoryJoin.childId,
                            seoSlug,
                            storyAndStoryCategoryJoin.orderIndex
                        )
                    }
                    .also { updated ->
                        storyAndStoryCategoryJoinDao.update(updated)
                    }
            } catch (e: NoSuchElementException) {
                Timber.e("storyAndStoryCategoryJoinDao or storyCategoryDao has any items")
                Timber.e(e)
            }
        }
    }
}
