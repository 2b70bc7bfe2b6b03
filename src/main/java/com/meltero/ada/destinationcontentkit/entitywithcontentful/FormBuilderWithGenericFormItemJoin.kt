/*
 * One row of the join table named in @Join, pairing a parent id with a child id and an orderIndex
 * that keeps the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "form_builder_generic_form_item_join")
data class FormBuilderWithGenericFormItemJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
