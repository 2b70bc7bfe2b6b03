/*
 * Reads story categories by id or slug, lists them, and stores or deletes them through
 * StoryCategoryDao.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.DatabaseUtils
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory

class StoryCategoryRepository(private val storyCategoryDao: StoryCategoryDao) {

    suspend fun single(idOrSlug: String): StoryCategory? {
        // The plain dao lookup is tried first. Only when it returns null is a raw query built
        // against the seoSlug_ column of story_category, so the plain lookup wins when both would
        // match.
        return storyCategoryDao.single(idOrSlug) ?: run {
            val query =
                DatabaseUtils.createQuerySelectWhereSlug(idOrSlug, "seoSlug_", "story_category")
            return storyCategoryDao.singleRaw(query)
        }
    }

    suspend fun all() = storyCategoryDao.all()

    fun insertOrUpdate(vararg storyCategory: StoryCategory) {
        // updateId runs on every category before the batch is written.
        storyCategory.onEach { it.updateId() }
        storyCategoryDao.insertOrUpdate(*storyCategory)
    }

    fun delete(deletedSet: Set<String>) {
        storyCategoryDao.delete(deletedSet)
    }
}
