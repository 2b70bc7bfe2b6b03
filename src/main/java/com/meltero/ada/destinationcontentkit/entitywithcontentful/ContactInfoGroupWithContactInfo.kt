/*
 * Records one ordered link from a contact info group to a contact info in the named join table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(
    tableName = "contact_info_group_contact_info_join"
)
data class ContactInfoGroupWithContactInfo(
     override val parentId: String,
     override val childId: String,
     override val orderIndex: Int
): JoinBase()
