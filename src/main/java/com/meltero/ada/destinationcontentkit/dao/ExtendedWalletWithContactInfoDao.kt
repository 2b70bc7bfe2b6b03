/*
 * Returns the contact info entries attached to an extended wallet through
 * extended_wallet_contact_info_join, and clears those links for a set of wallets.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWalletWithContactInfo

@Dao
abstract class ExtendedWalletWithContactInfoDao :
    JoinBaseDao<ExtendedWalletWithContactInfo> {

    /**
     * Inner join with no ORDER BY gives one entry per link row, unordered, and links to missing
     * contact rows are dropped.
     */
    @Transaction
    @Query("SELECT * FROM contact_info JOIN extended_wallet_contact_info_join ON (contact_info.id = extended_wallet_contact_info_join.contact_info_id) WHERE extended_wallet_contact_info_join.extended_wallet_id = :extendedWalletId")
    abstract suspend fun contactInfoForExtendedWallet(extendedWalletId: String): List<ContactInfo>

    /**
     * Blocking, unlike the read; deletes links only and leaves contact_info rows in place.
     */
    @Query("DELETE FROM extended_wallet_contact_info_join WHERE extended_wallet_id in (:deletedSet)")
    abstract fun deleteByExtendedWallet(deletedSet: Set<String>)
}
