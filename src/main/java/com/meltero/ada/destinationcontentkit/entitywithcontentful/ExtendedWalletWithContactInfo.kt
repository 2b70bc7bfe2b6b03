/*
 * Records one ordered link between a parent id and a child id, for extended wallets and their
 * contact information.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * orderIndex holds the child's position within the parent's list.
 */
@Join(tableName = "extended_wallet_contact_info_join")
data class ExtendedWalletWithContactInfo(override val parentId: String,
                                         override val childId: String,
                                         override val orderIndex: Int): JoinBase()
