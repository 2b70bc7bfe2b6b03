package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SliderDao
import com.meltero.ada.destinationcontentkit.dao.SliderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.SliderWithSlideJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SliderWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SliderWithSlideJoin

/***
 * This class provides a data access layer for [Slider].
 */
class SliderRepository internal constructor(
    private val dao: SliderDao,
    private val joinDao: SliderWithSlideJoinDao,
    private val sliderWithMarketingSegmentJoinDao: SliderWithMarketingSegmentJoinDao,
) {

    /**
     * Loads related [MarketingSegment] from local DB.
     * @param sliderId ID of related [Slider].
     * @return List of related [MarketingSegment]s. Maybe empty (i.e. if no entries are found) but never null.
     */
    suspend fun marketingSegments(sliderId: String): List<MarketingSegment> {
        // The join DAO returns the segment entities themselves, so the result is handed back
        // unchanged.
        return sliderWithMarketingSegmentJoinDao.marketingSegmentIdsBySliderId(sliderId)
    }

    /**
     * Updates the local DB sliders.
     * @param items all [Slider] to be updated.
     */
    suspend fun insertOrUpdate(vararg items: Slider) {
        // Slide join rows for all given sliders are collected first and written in one DAO call
        // after the sliders.
        val sliderWithSlideJoins = mutableListOf<SliderWithSlideJoin>()
        val sliderWithMarketingSegmentJoins = mutableListOf<SliderWithMarketingSegmentJoin>()
        // displayOrder is the entry's position in the slider's list. For example, slides [a, b]
        // give (id, a, 0) and (id, b, 1). A null list adds no rows.
        items.forEach { slider ->
            sliderWithSlideJoins.addAll(
                slider.slides?.mapIndexed { index, cdaEntry ->
                    SliderWithSlideJoin(
                        parentId = slider.id,
                        childId = cdaEntry.id(),
                        orderIndex = index
                    )
                } ?: emptyList()
            )
            // Segment joins follow the same rule: the index becomes displayOrder, and a null
            // cSegments list adds nothing.
            sliderWithMarketingSegmentJoins.addAll(
                slider.cSegments?.mapIndexed { index, cdaEntry ->
                    SliderWithMarketingSegmentJoin(
                        parentId = slider.id,
                        childId = cdaEntry.id(),
                        orderIndex = index
                    )
                } ?: emptyList()
            )

        }
        // Every given slider ID is passed on, even for sliders that added no join rows, so the
        // join DAOs see the full batch.
        val fetchedSliders = items.map { it.id }
        dao.insertOrUpdate(*items)
        joinDao.insertOrUpdateOrDelete(fetchedSliders, *sliderWithSlideJoins.toTypedArray())
        sliderWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            fetchedSliders,
            *sliderWithMarketingSegmentJoins.toTypedArray()
        )
    }

    /**
     * Removes all given sliders from local DB and the join DBs as well.
     * @param deletedSet all slider IDs to be removed.
     */
    fun delete(deletedSet: Set<String>) {
        // Unlike insertOrUpdate, this is not a suspend function. All three deletes run in sequence
        // on the caller's thread with the same ID set.
        dao.delete(deletedSet)
        joinDao.deleteBySliders(deletedSet)
        sliderWithMarketingSegmentJoinDao.deleteBySlider(deletedSet)
    }

}
