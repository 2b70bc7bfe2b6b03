/*
 * Reads one form builder by id with a suspend call, and deletes form builders by id set with a
 * blocking call that must stay off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder

@Dao
abstract class FormBuilderDao : BaseDao<FormBuilder> {

    @Transaction
    @Query("SELECT * FROM form_builder WHERE id = :id LIMIT 1")
    abstract suspend fun singleFormBuilder(id: String): FormBuilder

    @Query("DELETE FROM form_builder WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
