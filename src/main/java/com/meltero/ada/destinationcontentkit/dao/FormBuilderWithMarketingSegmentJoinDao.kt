/*
 * Reads the marketing segments attached to a form builder through
 * form_builder_marketing_segment_join, and deletes the links of a set of builders.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class FormBuilderWithMarketingSegmentJoinDao :
    JoinBaseDao<FormBuilderWithMarketingSegmentJoin> {

    /**
     * Returns full MarketingSegment rows, one per link and unordered; a link without a segment row
     * is dropped by the join.
     */
    @Transaction
    @Query("SELECT * FROM marketing_segment JOIN form_builder_marketing_segment_join ON (marketing_segment.id = form_builder_marketing_segment_join.marketing_segment_id) WHERE form_builder_marketing_segment_join.form_builder_id = :formBuilderId")
    abstract suspend fun marketingSegmentIdsByFormBuilderId(formBuilderId: String): List<MarketingSegment>

    @Query("DELETE FROM form_builder_marketing_segment_join WHERE form_builder_id in (:deletedSet)")
    abstract fun deleteByFormBuilders(deletedSet: Set<String>)
}
