/*
 * Reads one extended wallet by id and deletes wallets by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWallet

/**
 * The read is suspend but delete is blocking, so delete must be called off the main thread.
 */
@Dao
abstract class ExtendedWalletDao : BaseDao<ExtendedWallet> {

    /**
     * Null when no wallet has this id.
     */
    @Transaction
    @Query("SELECT * FROM extended_wallet WHERE id = (:id) LIMIT 1")
    abstract suspend fun singleExtendedWallet(id: String): ExtendedWallet?

    @Query("DELETE FROM extended_wallet WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
