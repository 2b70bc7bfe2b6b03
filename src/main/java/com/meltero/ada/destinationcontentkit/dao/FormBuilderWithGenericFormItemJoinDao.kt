package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilderWithGenericFormItemJoin

@Dao
abstract class FormBuilderWithGenericFormItemJoinDao :
    JoinBaseDao<FormBuilderWithGenericFormItemJoin> {

    /**
     * Reads only the join table, so returned ids need not have a generic form item row. Order is
     * unspecified.
     */
    @Query("SELECT generic_form_item_id FROM generic_form_item_form_builder_join WHERE form_builder_id = :formBuilderId")
    abstract suspend fun genericFormItemIdsByFormBuilderId(formBuilderId: String): List<String>

    @Query("DELETE FROM generic_form_item_form_builder_join WHERE form_builder_id in (:deletedSet)")
    abstract fun deleteByFormBuilders(deletedSet: Set<String>)
}
