/*
 * Join row for contact_info_address_join that links a parent id to a child id, with orderIndex
 * giving the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "contact_info_address_join")
data class ContactInfoWithAddress(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
