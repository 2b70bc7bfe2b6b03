/*
 * Keeps extended wallets and their ordered contact-information links in step. Saving calls
 * updateIds on each wallet before any id is read, builds one join per contact, writes the wallets
 * and then the joins. Deleting removes the wallet rows and then the joins for the same ids.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletDao
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletWithContactInfoDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWallet
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWalletWithContactInfo

class ExtendedWalletRepository(
    private val dao: ExtendedWalletDao,
    private val contactInfoDao: ExtendedWalletWithContactInfoDao
) {
    suspend fun singleExtendedWallet(id: String): ExtendedWallet? = dao.singleExtendedWallet(id)

    suspend fun contactInfoForExtendedWallet(extendedWalletId: String): List<ContactInfo> = contactInfoDao.contactInfoForExtendedWallet(extendedWalletId)

    /**
     * orderIndex is the contact's position in the wallet's list. A wallet with contacts [c1, c2]
     * yields joins (id, c1, 0) and (id, c2, 1), and a null list yields none.
     */
    suspend fun insertOrUpdate(items: Array<ExtendedWallet>) {
        // Set contact information id.
        items.forEach { extendedWallet -> extendedWallet.updateIds() }

        // Create item with contact information item.
        val extendedWalletContactJoins = items.flatMap { extendedWallet ->
            extendedWallet.contactInformation.orEmpty().mapIndexed { index, contactInformation ->
                ExtendedWalletWithContactInfo(
                    parentId = extendedWallet.id,
                    childId = contactInformation.id(),
                    orderIndex = index
                )
            }
        }

        // Insert or update tables.
        val extendedWalletIds = items.map { it.id }
        dao.insertOrUpdate(*items)
        // Every saved wallet id goes along with the joins, so wallets without contacts, which add
        // no rows, are still named to the join DAO.
        contactInfoDao.insertOrUpdateOrDelete(extendedWalletIds, *extendedWalletContactJoins.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        contactInfoDao.deleteByExtendedWallet(deletedSet)
    }
}
