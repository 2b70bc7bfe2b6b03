/*
 * Loads a form builder only for users in its marketing segments, and keeps form builders in step
 * with two ordered link tables, one to generic form items and one to marketing segments. Writes
 * build both sets of join rows from each form builder's lists, store the form builders, then give
 * each join DAO the full list of parent ids; deletion clears the form builders and both link
 * tables.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.FormBuilderDao
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithGenericFormItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithGenericFormItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationuser.repository.UserSegments

class FormBuilderRepository(
    private val dao: FormBuilderDao,
    private val joinDao: FormBuilderWithGenericFormItemJoinDao,
    private val formBuilderWithMarketingSegmentJoinDao: FormBuilderWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {
    suspend fun singleFormBuilder(id: String): FormBuilder? {
        // Returns null both when no row exists and when the user fails the segment check.
        return dao.singleFormBuilder(id)?.takeIf {
            // Segments lacking a brazeSegmentId are left out of the check.
            val segmentIds = marketingSegments(it.id).mapNotNull { it.brazeSegmentId }
            userSegments.isUserInSegments(segmentIds)
        }
    }

    suspend fun genericFormItemIds(id: String): List<String> {
        return joinDao.genericFormItemIdsByFormBuilderId(id)
    }

    fun insertOrUpdate(vararg items: FormBuilder) {
        val formBuilderWithGenericFormItemJoinItems = mutableListOf<FormBuilderWithGenericFormItemJoin>()
        val formBuilderWithMarketingSegmentJoinItems = mutableListOf<FormBuilderWithMarketingSegmentJoin>()
        for (item in items) {
            // orderIndex is the field's position, so the second additional field gets 1; a null
            // list adds nothing.
            val partJoinItems = item.additionalFormFields?.mapIndexed { index, entry ->
                FormBuilderWithGenericFormItemJoin(
                    parentId = item.id,
                    childId = entry.id(),
                    orderIndex = index
                )
            } ?: emptyList()
            formBuilderWithGenericFormItemJoinItems.addAll(partJoinItems)

            // Segments keep their own index sequence starting at 0, separate from the form field
            // indexes.
            val marketingSegmentsItems = item.cSegments?.mapIndexed { index, entry ->
                FormBuilderWithMarketingSegmentJoin(
                    parentId = item.id,
                    childId = entry.id(),
                    orderIndex = index
                )
            } ?: emptyList()
            formBuilderWithMarketingSegmentJoinItems.addAll(marketingSegmentsItems)
        }

        // These ids and the join rows above are both taken before updateSurveyId runs.
        val formBuilderIds = items.map { it.id }
        items.forEach { it.updateSurveyId() }
        dao.insertOrUpdate(*items)
        joinDao.insertOrUpdateOrDelete(
            parentIds = formBuilderIds,
            *formBuilderWithGenericFormItemJoinItems.toTypedArray()
        )
        formBuilderWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(
            parentIds = formBuilderIds,
            *formBuilderWithMarketingSegmentJoinItems.toTypedArray()
        )
    }

    fun delete(deletedSet: Set<String>) {
        // Link rows are cleared by form builder id; the linked form items and segments are not
        // deleted here.
        dao.delete(deletedSet)
        joinDao.deleteByFormBuilders(deletedSet)
        formBuilderWithMarketingSegmentJoinDao.deleteByFormBuilders(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return formBuilderWithMarketingSegmentJoinDao.marketingSegmentIdsByFormBuilderId(id)
    }
}
