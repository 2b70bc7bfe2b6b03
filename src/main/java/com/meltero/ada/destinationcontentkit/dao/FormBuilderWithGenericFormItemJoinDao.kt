/*
 * Links form builders (parentId) to generic form items (childId) in
 * form_builder_generic_form_item_join, whose orderIndex column fixes item order. It reads a
 * builder's ordered item ids and removes links in bulk.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithGenericFormItemJoin

@Dao
abstract class FormBuilderWithGenericFormItemJoinDao :
    JoinBaseDao<FormBuilderWithGenericFormItemJoin> {

    /**
     * Ids of the form builder's generic form items that have a row, in the join's order.
     */
    @Query("SELECT id FROM generic_form_item INNER JOIN form_builder_generic_form_item_join ON generic_form_item.id = form_builder_generic_form_item_join.childId WHERE form_builder_generic_form_item_join.parentId = :formBuilderId ORDER BY orderIndex ASC")
    abstract suspend fun genericFormItemIdsByFormBuilderId(formBuilderId: String): List<String>

    /**
     * Blocking; removes only the link rows for the given parent ids.
     */
    @Query("DELETE FROM form_builder_generic_form_item_join WHERE parentId in (:deletedSet)")
    abstract fun deleteByFormBuilders(deletedSet: Set<String>)
}
